/*
 * Holds the single tvCount text view of a word row, passed in by MyWordItemBindingImpl's
 * constructor; it binds no variables.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MyWordItemBinding extends ViewDataBinding {

    public final TextView tvCount;

    protected MyWordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCount = tvCount;
    }
}
