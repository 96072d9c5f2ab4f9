/*
 * Declares the views and variables of one service tile. The card and its image are fixed once in
 * the constructor. The click listener, index and name are written through abstract setters that
 * the concrete class implements. They are read back through getters that return the protected
 * fields as last stored, so each getter gives null until its setter has run.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One prime service tile (new design): gradient card with icon and name. A tap gives the listener the bound index and name.
 */
public abstract class ServiceAdapterNewBinding extends ViewDataBinding {
  @NonNull
  public final com.dalrovo.extra.customCardView.AppCardView cvHeader;

  @NonNull
  public final android.widget.ImageView image;

  /**
   * Holds the last listener passed to setOnItemClickListener. The card reads this field at tap
   * time instead of copying it into the view, so replacing it takes effect on the next tap.
   */
  @Bindable
  protected com.dalrovo.adapters.PrimeNewAdapter.OnItemClickListener mOnItemClickListener;

  @Bindable
  protected java.lang.Integer mIndex;

  @Bindable
  protected java.lang.String mName;

  protected ServiceAdapterNewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      com.dalrovo.extra.customCardView.AppCardView cvHeader,
      android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHeader = cvHeader;
    this.image = image;
  }

  public abstract void setOnItemClickListener(@Nullable com.dalrovo.adapters.PrimeNewAdapter.OnItemClickListener OnItemClickListener);

  @Nullable
  public com.dalrovo.adapters.PrimeNewAdapter.OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setIndex(@Nullable java.lang.Integer index);

  @Nullable
  public java.lang.Integer getIndex() {
    return mIndex;
  }

  public abstract void setName(@Nullable java.lang.String name);

  @Nullable
  public java.lang.String getName() {
    return mName;
  }
}
