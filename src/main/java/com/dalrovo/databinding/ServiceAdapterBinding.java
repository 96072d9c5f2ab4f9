/*
 * Declares the views and bindable state of a service tile: two CardViews, two ImageViews and a
 * shadow view, plus the listener, index and name the tile is bound to. The three setters are
 * abstract so the subclass can mark its dirty bits and schedule a rebind. The getters here only
 * return the stored fields.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One prime service tile: coloured card with icon and name. A tap gives the listener the bound index and name.
 */
public abstract class ServiceAdapterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cvHeader;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.ImageView imageView1;

  @NonNull
  public final android.view.View ivShadow;

  @NonNull
  public final androidx.cardview.widget.CardView mainLayout;

  /**
   * Protected so the subclass setters can write it; the subclass click callback reads it back at
   * tap time.
   */
  @Bindable
  protected com.dalrovo.adapters.PrimeAdapter.OnItemClickListener mOnItemClickListener;

  /**
   * A boxed Integer, so it can be null; the subclass sends a null index to the listener as 0.
   */
  @Bindable
  protected java.lang.Integer mIndex;

  /**
   * Shown as the tile's text and also passed to the listener on a tap.
   */
  @Bindable
  protected java.lang.String mName;

  protected ServiceAdapterBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cvHeader,
      android.widget.ImageView image,
      android.widget.ImageView imageView1,
      android.view.View ivShadow,
      androidx.cardview.widget.CardView mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHeader = cvHeader;
    this.image = image;
    this.imageView1 = imageView1;
    this.ivShadow = ivShadow;
    this.mainLayout = mainLayout;
  }

  public abstract void setOnItemClickListener(@Nullable com.dalrovo.adapters.PrimeAdapter.OnItemClickListener OnItemClickListener);

  @Nullable
  public com.dalrovo.adapters.PrimeAdapter.OnItemClickListener getOnItemClickListener() {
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
