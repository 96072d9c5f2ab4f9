/*
 * Adds a callback that hands a result string, a WebView and a direction string to the view.
 */
package com.dalrovo.ui.view;

import android.webkit.WebView;

public interface IWordsDetailView extends IVocabView {
    void onWordDetail(String result, WebView w, String dirString);
}
