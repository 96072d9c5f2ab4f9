/*
 * Declares the views and bindable variables for a video list row. It holds an arrow image, a title
 * and a count text, plus an index, an item and a click listener, which subclasses set and read
 * during binding.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.adapters.VideoListAdapter;
import com.dalrovo.ui.model.LearnVideoListItemModel;

public abstract class VideoListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCount;

  @Bindable
  protected int mIndex;

  @Bindable
  protected LearnVideoListItemModel mItem;

  @Bindable
  protected VideoListAdapter.OnItemClickListener mOnItemClickListener;

  /**
   * Stores the three views passed in by a subclass; the fields are final, so each must be assigned
   * here.
   */
  protected VideoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivArrow, TextView title, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.title = title;
    this.tvCount = tvCount;
  }
}
