/*
 * Adds one splash callback that reports a force-update flag, ConfigData and a message.
 */
package com.dalrovo.ui.view;

import com.dalrovo.ui.model.ConfigData;

public interface ISplashView extends IVocabView {
    void onSplashTimeOut(boolean isForceUpdate, ConfigData configData, String msg);
}
