/*
 * Holds the language list and the included toolbar's binding. It has no static inflate or bind
 * helpers, so instances come only from a subclass constructor such as ActivityLanguageBindingImpl.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Language choice: the shared toolbar (included layout) over a grid of languages.
 */
public abstract class ActivityLanguageBinding extends ViewDataBinding {

    protected ActivityLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvLanguage, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLanguage = rvLanguage;
        this.toolbar = toolbar;
    }
    // views
    public final RecyclerView rvLanguage;
    public final ToolbarBinding toolbar;
}
