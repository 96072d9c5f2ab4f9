/*
 * Declares the row's public surface: two text views and three bindable variables. The setters are
 * abstract, so the subclass stores each value and schedules a rebind, while the getters here only
 * return the stored field.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One test series row: the initial, the title and the number of exams in it. Taps go to the adapter listener.
 */
public abstract class TestSeriesItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView examCount;

  @NonNull
  public final android.widget.TextView tvCount;

  @Bindable
  protected com.dalrovo.ui.model.TestSeriesModel.Datum mItem;

  /**
   * The row position is never shown in this layout's bindings; it only reaches the click listener,
   * and it may be null until the adapter sets it.
   */
  @Bindable
  protected java.lang.Integer mIndex;

  @Bindable
  protected com.dalrovo.adapters.TestSeriesAdapter.OnItemClickListener mOnItemClickListener;

  /**
   * The subclass resolves the views before calling this constructor, and this constructor stores
   * them unchanged.
   */
  protected TestSeriesItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.TextView examCount,
      android.widget.TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examCount = examCount;
    this.tvCount = tvCount;
  }

  public abstract void setItem(@Nullable com.dalrovo.ui.model.TestSeriesModel.Datum item);

  @Nullable
  public com.dalrovo.ui.model.TestSeriesModel.Datum getItem() {
    return mItem;
  }

  public abstract void setIndex(@Nullable java.lang.Integer index);

  @Nullable
  public java.lang.Integer getIndex() {
    return mIndex;
  }

  public abstract void setOnItemClickListener(@Nullable com.dalrovo.adapters.TestSeriesAdapter.OnItemClickListener OnItemClickListener);

  @Nullable
  public com.dalrovo.adapters.TestSeriesAdapter.OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }
}
