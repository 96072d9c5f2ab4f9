/*
 * Base type that holds final references to a RelativeLayout root and three TextViews handed in by
 * the subclass constructor; it declares no bound variables, so there are no setters.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemWordDefinationBinding extends ViewDataBinding {

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the one subclass
     * shown passes 0.
     */
    protected ItemWordDefinationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootView, TextView tvDefinition, TextView tvExamples
        , TextView tvWord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.tvDefinition = tvDefinition;
        this.tvExamples = tvExamples;
        this.tvWord = tvWord;
    }
    // views
    public final RelativeLayout rootView;
    public final TextView tvDefinition;
    public final TextView tvExamples;
    public final TextView tvWord;
}
