/*
 * Holds the web screen's five view references for code that drives the page. A subclass fills them
 * once through the protected constructor, and they are never reassigned because every field is
 * final.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Web page screen: a header with back button and title, a loading bar and the web view.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {

    /**
     * _localFieldCount goes to ViewDataBinding unchanged, and the five views must arrive in the
     * declared parameter order.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivBack, ProgressBar progressBar, RelativeLayout rlHeader, TextView tvTitle, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.rlHeader = rlHeader;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }
    // views
    public final ImageView ivBack;
    public final ProgressBar progressBar;
    public final RelativeLayout rlHeader;
    public final TextView tvTitle;
    public final WebView webView;
}
