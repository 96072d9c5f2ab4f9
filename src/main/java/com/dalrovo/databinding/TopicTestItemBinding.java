/*
 * Declares the topic row's surface: the initial text view plus three bindable variables, namely a
 * TopicListData item, its Integer index and the topic adapter's click listener. The setters are
 * abstract so the subclass can set a dirty bit and schedule a rebind. The getters return the
 * stored fields, which may be null until the adapter sets them.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One topic test row: the initial and the topic title. Taps go to the adapter listener.
 */
public abstract class TopicTestItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCount;

  @Bindable
  protected com.dalrovo.modal.TopicListData mItem;

  @Bindable
  protected java.lang.Integer mIndex;

  @Bindable
  protected com.dalrovo.adapters.TopicTestAdapter.OnItemClickListener mOnItemClickListener;

  /**
   * Only tvCount is public; the subclass holds the root card and the title view privately.
   */
  protected TopicTestItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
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

  public abstract void setOnItemClickListener(@Nullable com.dalrovo.adapters.TopicTestAdapter.OnItemClickListener OnItemClickListener);

  @Nullable
  public com.dalrovo.adapters.TopicTestAdapter.OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }
}
