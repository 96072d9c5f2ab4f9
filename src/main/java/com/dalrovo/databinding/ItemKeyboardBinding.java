/*
 * Holds the key's TextView and three bindable values, item, index and click listener, which a
 * subclass stores and turns into view updates. The getters only return the last value a setter
 * stored, so they read null until a setter has run.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One key of the on-screen keyboard: its letter (item); a tap sends the key view, its position and letter to the adapter listener.
 */
public abstract class ItemKeyboardBinding extends ViewDataBinding {
  /**
   * Shows the key's letter and is the view whose click is routed to the listener.
   */
  @NonNull
  public final android.widget.TextView tagTextView;

  @Bindable
  protected java.lang.String mItem;

  @Bindable
  protected java.lang.Integer mIndex;

  @Bindable
  protected com.dalrovo.adapters.KeyboardListAdapter.OnItemClickListener mOnItemClickListener;

  protected ItemKeyboardBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.TextView tagTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagTextView = tagTextView;
  }

  /**
   * Abstract so the subclass can both store the value and schedule a rebind; a null item shows an
   * empty key after the next bind.
   */
  public abstract void setItem(@Nullable java.lang.String item);

  @Nullable
  public java.lang.String getItem() {
    return mItem;
  }

  public abstract void setIndex(@Nullable java.lang.Integer index);

  @Nullable
  public java.lang.Integer getIndex() {
    return mIndex;
  }

  public abstract void setOnItemClickListener(@Nullable com.dalrovo.adapters.KeyboardListAdapter.OnItemClickListener OnItemClickListener);

  @Nullable
  public com.dalrovo.adapters.KeyboardListAdapter.OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }
}
