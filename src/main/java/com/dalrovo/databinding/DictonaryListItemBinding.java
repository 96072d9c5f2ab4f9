/*
 * Declares the bindable state for a dictionary list row (an alpha string, an index, a
 * DictionaryModel item and a click listener) and the row's arrow image and count text views. The
 * implementing subclass supplies the views through this constructor and reads the protected fields
 * while binding.
 */
package com.dalrovo.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DictonaryListItemBinding extends ViewDataBinding {

    @Bindable
    protected String mAlpha;
    @Bindable
    protected int mIndex;
    @Bindable
    protected com.dalrovo.modal.DictionaryModel mItem;
    @Bindable
    protected com.dalrovo.adapters.DictonaryListAdapter.OnItemClickListener mOnItemClickListener;
    // views
    public final androidx.appcompat.widget.AppCompatImageView rightArrow;
    public final android.widget.TextView tvCount;

    protected DictonaryListItemBinding(java.lang.Object _bindingComponent, android.view.View _root
    , int _localFieldCount
    , androidx.appcompat.widget.AppCompatImageView rightArrow
    , android.widget.TextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rightArrow = rightArrow;
        this.tvCount = tvCount;
    }

}
