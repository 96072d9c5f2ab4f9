/*
 * Base type for the language row binding. It keeps the RelativeLayout and two TextViews passed in
 * by the subclass, along with four bound variables: index, click listener, code and name. The
 * subclass setters write these variables, and its bind and click code read them.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dalrovo.adapters.LanguageAdapter;

public abstract class LanguageItemBinding extends ViewDataBinding {

    protected LanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout cvMain, TextView languageCode, TextView languageName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMain = cvMain;
        this.languageCode = languageCode;
        this.languageName = languageName;
    }
    // views
    public final RelativeLayout cvMain;
    public final TextView languageCode;
    public final TextView languageName;
    // variables
    protected Integer mIndex;
    protected LanguageAdapter.OnItemClickListener mOnItemClickListener;
    protected String mCode;
    protected String mName;
}
