/*
 * Base binding for the paragraph list item layout. It exposes ten views as final fields, holds the
 * index, item and click-listener variables, and declares the three setters a concrete binding must
 * supply. Both static inflate methods inflate R.layout.paragraph_item_adapter through
 * ViewDataBinding and return the binding for it.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;
import com.dalrovo.adapters.HomeParagraphAdapter;
import com.dalrovo.modal.ksModle.Editorial;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;

public abstract class ParagraphItemAdapterBinding extends ViewDataBinding {
  @NonNull
  public final Barrier contentBottom;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final MaterialCardView toplayout;

  @NonNull
  public final TextView tvCateg;

  @NonNull
  public final TextView tvPlanTag;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final Chip tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Chip tvUpvote;

  protected int mIndex;

  protected Editorial mItem;

  protected HomeParagraphAdapter.OnItemClickListener mOnItemClickListener;

  /**
   * Each view argument is stored unchanged in its public field, and the local field count goes
   * straight to the superclass.
   */
  protected ParagraphItemAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier contentBottom, View divider, AppCompatImageView imageCover,
      MaterialCardView toplayout, TextView tvCateg, TextView tvPlanTag, TextView tvTag, Chip tvTime,
      TextView tvTitle, Chip tvUpvote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBottom = contentBottom;
    this.divider = divider;
    this.imageCover = imageCover;
    this.toplayout = toplayout;
    this.tvCateg = tvCateg;
    this.tvPlanTag = tvPlanTag;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUpvote = tvUpvote;
  }

  public abstract void setIndex(int index);

  public abstract void setItem(Editorial item);

  public abstract void setOnItemClickListener(HomeParagraphAdapter.OnItemClickListener onItemClickListener);

  @NonNull
  public static ParagraphItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes a null binding component, so no custom DataBindingComponent is used.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ParagraphItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters and attachToRoot decides whether the
    // view is added to it. A null root gives no parent against which to resolve the item's layout
    // parameters.
    return ViewDataBinding.<ParagraphItemAdapterBinding>inflateInternal(inflater, R.layout.paragraph_item_adapter, root, attachToRoot, component);
  }
}
