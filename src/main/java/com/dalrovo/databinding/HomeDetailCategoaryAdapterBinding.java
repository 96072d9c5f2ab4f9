/*
 * Declares the views of a category header card, an image, a back image and a label, along with
 * three bound variables: an index, a name and a click listener. A subclass shows the name in the
 * label and, on a card click, passes the index and name to the listener.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.adapters.HomeDetailCatgoaryAdapter;
import com.dalrovo.extra.customCardView.AppCardView;

public abstract class HomeDetailCategoaryAdapterBinding extends ViewDataBinding {
  @NonNull
  public final AppCardView cvHeader;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TextView textview;

  /**
   * A boxed Integer, so it can be unset (null) when a click arrives.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * The callback that receives the index and name when the header card is clicked.
   */
  @Bindable
  protected HomeDetailCatgoaryAdapter.OnItemClickListener mOnItemClickListener;

  @Bindable
  protected String mName;

  protected HomeDetailCategoaryAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCardView cvHeader, AppCompatImageView image,
      AppCompatImageView imgBack, TextView textview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHeader = cvHeader;
    this.image = image;
    this.imgBack = imgBack;
    this.textview = textview;
  }

  /**
   * The setters are implemented by the subclass, which stores the value, marks it dirty and
   * requests a rebind.
   */
  public abstract void setIndex(@Nullable Integer index);

  public abstract void setOnItemClickListener(
      @Nullable HomeDetailCatgoaryAdapter.OnItemClickListener onItemClickListener);

  public abstract void setName(@Nullable String name);
}
