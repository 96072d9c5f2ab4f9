/*
 * Declares a topic test row: a lock icon, a number text and a result text as public views, plus
 * item, index and listener as bindable variables. The subclass writes only the number and the test
 * name. ivLock and tvResult are exposed so that code outside the binding can set them.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One test of a topic: its number, its name, and at the end either the lock/arrow icon or the result link (the adapter chooses).
 */
public abstract class TopicTestSubItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivLock;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvResult;

  @Bindable
  protected com.dalrovo.modal.TopicListData mItem;

  /**
   * The index determines the number shown in tvCount, not just the position handed to the
   * listener.
   */
  @Bindable
  protected java.lang.Integer mIndex;

  /**
   * This is the per-test adapter's listener, not the topic adapter's; its onItemClick gets the
   * view, the position and the item.
   */
  @Bindable
  protected com.dalrovo.adapters.TopicTestItemAdapter.OnItemClickListener mOnItemClickListener;

  protected TopicTestSubItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.ImageView ivLock,
      android.widget.TextView tvCount,
      android.widget.TextView tvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
    this.tvCount = tvCount;
    this.tvResult = tvResult;
  }

  public abstract void setItem(@Nullable com.dalrovo.modal.TopicListData item);

  @Nullable
  public com.dalrovo.modal.TopicListData getItem() {
    return mItem;
  }

  public abstract void setIndex(@Nullable java.lang.Integer index);

  @Nullable
  public java.lang.Integer getIndex() {
    return mIndex;
  }

  public abstract void setOnItemClickListener(@Nullable com.dalrovo.adapters.TopicTestItemAdapter.OnItemClickListener OnItemClickListener);

  @Nullable
  public com.dalrovo.adapters.TopicTestItemAdapter.OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }
}
