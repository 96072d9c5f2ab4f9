/*
 * Holds the views of a screen with a WebView, a word TextView inside a RelativeLayout, share and
 * voice icons and the included toolbar as a nested binding. The protected constructor forwards the
 * shared arguments to ViewDataBinding and stores the six references as public final fields.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScannerReadBinding extends ViewDataBinding {

    public final AppCompatImageView ivVoice;
    public final RelativeLayout rlTabWord;
    /**
     * scanText is a WebView rather than a TextView, so its content is shown as a loaded page.
     */
    public final WebView scanText;
    public final AppCompatImageView sharetext;
    public final ToolbarBinding toolbar;
    public final TextView tvWord;

    /**
     * The two AppCompatImageView parameters come first and fourth, so the subclass must not swap
     * ivVoice and sharetext.
     */
    protected ActivityScannerReadBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageView ivVoice
            , RelativeLayout rlTabWord
            , WebView scanText
            , AppCompatImageView sharetext
            , ToolbarBinding toolbar
            , TextView tvWord
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivVoice = ivVoice;
        this.rlTabWord = rlTabWord;
        this.scanText = scanText;
        this.sharetext = sharetext;
        this.toolbar = toolbar;
        this.tvWord = tvWord;
    }

}
