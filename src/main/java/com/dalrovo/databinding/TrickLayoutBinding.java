/*
 * Declares the binding type for the trick layout. It exposes the trick ImageView to callers and
 * holds two bindable variables, a TrickFragment and a BookMarkItemModel. Their setters are
 * abstract, so the subclass decides how each change marks the binding dirty and schedules a
 * rebind.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Bottom sheet with the memory trick image of a word (ivTrick) and a button that opens the speaking videos through the fragment.
 */
public abstract class TrickLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivTrick;

  @Bindable
  protected com.dalrovo.dialogFragments.TrickFragment mFragment;

  @Bindable
  protected com.dalrovo.ui.model.BookMarkItemModel mItem;

  protected TrickLayoutBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.ImageView ivTrick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTrick = ivTrick;
  }

  /**
   * Subclasses must store the fragment in mFragment, because getFragment reads that field
   * directly.
   */
  public abstract void setFragment(@Nullable com.dalrovo.dialogFragments.TrickFragment fragment);

  @Nullable
  public com.dalrovo.dialogFragments.TrickFragment getFragment() {
    return mFragment;
  }

  public abstract void setItem(@Nullable com.dalrovo.ui.model.BookMarkItemModel item);

  @Nullable
  public com.dalrovo.ui.model.BookMarkItemModel getItem() {
    return mItem;
  }
}
