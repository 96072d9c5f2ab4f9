/*
 * Describes one idiom list row: three views (an icon, a title and a count) plus three bindable
 * values (the item, its index and a click listener) that the subclass reads when it rebinds and
 * when the row is clicked.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.adapters.IdiomAdapter;
import com.dalrovo.modal.IdiomResponseModel;

public abstract class IdiomListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iv;

  /**
   * A zero-based position; the subclass shows it as a one-based count padded to two digits.
   */
  @Bindable
  protected int mIndex;
  @Bindable
  protected IdiomResponseModel mItem;
  @Bindable
  protected IdiomAdapter.OnItemClickListener mOnItemClickListener;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCount;

  /**
   * Arguments are positional: icon, title, then count.
   */
  protected IdiomListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv, TextView title, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.title = title;
    this.tvCount = tvCount;
  }
}
