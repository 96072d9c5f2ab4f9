/*
 * Holds the bindable state for a download row (an index, a LearnVideoListItemModel item, a click
 * listener and an int value) and its delete icon and count text view. The implementing subclass
 * supplies the views through this constructor and reads these fields while binding.
 */
package com.dalrovo.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DownloadItemBinding extends ViewDataBinding {

    @Bindable
    protected int mIndex;
    @Bindable
    protected com.dalrovo.ui.model.LearnVideoListItemModel mItem;
    @Bindable
    protected com.dalrovo.adapters.DownloadAdapter.OnItemClickListener mOnItemClickListener;
    @Bindable
    protected int mValue;
    // views
    public final androidx.appcompat.widget.AppCompatImageView delete;
    public final android.widget.TextView tvCount;

    protected DownloadItemBinding(java.lang.Object _bindingComponent, android.view.View _root
    , int _localFieldCount
    , androidx.appcompat.widget.AppCompatImageView delete
    , android.widget.TextView tvCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.tvCount = tvCount;
    }

}
