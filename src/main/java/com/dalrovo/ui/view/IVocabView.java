/*
 * Base callback contract that every view interface here extends: toggling a loading indicator with
 * a message, and reporting general and server errors.
 */
package com.dalrovo.ui.view;

import android.content.Context;

public interface IVocabView {

    void enableLoadingBar(Context ctx, boolean isShowDialog, String message);

    void onError(String msg);

    void onServerError(Context context, String msg);
}
