/*
 * Abstract binding for one A-Z dictionary row: it exposes the arrow icon, the latter text and the
 * tvCount text. It also declares item, index and click-listener variables for a subclass to store
 * and apply.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.adapters.DictonaryAdapter;
import com.dalrovo.ui.model.AZWordItemModel;

/**
 * Base binding for one row of the A-Z dictionary index.
 */
public abstract class DictonaryItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView forwardArrow;

  @NonNull
  public final TextView latter;

  @NonNull
  public final TextView tvCount;

  @Bindable
  protected AZWordItemModel mItem;

  /**
   * A primitive int, so it is 0 until setIndex is called.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected DictonaryAdapter.OnItemClickListener mOnItemClickListener;

  protected DictonaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView forwardArrow,
      TextView latter,
      TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forwardArrow = forwardArrow;
    this.latter = latter;
    this.tvCount = tvCount;
  }

  public abstract void setItem(@Nullable AZWordItemModel item);

  public abstract void setIndex(int index);

  /**
   * Abstract like the other setters; this class has no getters, so only subclasses read the stored
   * values.
   */
  public abstract void setOnItemClickListener(@Nullable DictonaryAdapter.OnItemClickListener onItemClickListener);
}
