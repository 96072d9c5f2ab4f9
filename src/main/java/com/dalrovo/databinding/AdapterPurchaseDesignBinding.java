/*
 * Declares the typed views and four bindable variables for one row of the prime package list: the
 * row position, the click listener, the Package item and the PrimePurchaseData model. The subclass
 * implements the setters. Its executeBindings fills the texts from the item and builds the row's
 * click handler from index, listener and item, using whatever values are stored when the pass
 * runs. The inflate and bind overloads all resolve the adapter_purchase_design layout, with the
 * default binding component unless one is passed in.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;
import com.dalrovo.adapters.PackageAdapter;
import com.dalrovo.ui.model.PrimePurchaseData;

/**
 * One prime package row: its actual (struck) price and a mark when selected. A tap is passed to
 * onItemClickListener.
 */
public abstract class AdapterPurchaseDesignBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout outerLayout;

  @NonNull
  public final ImageView selectMark;

  @NonNull
  public final TextView tvActualPrice;

  /**
   * Row position handed to the listener. executeBindings unboxes it with safeUnbox, so null
   * becomes 0.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * When null, the subclass removes the row's click listener instead of installing a handler.
   */
  @Bindable
  protected PackageAdapter.OnItemClickListener mOnItemClickListener;

  /**
   * Source of the title, price and offer price texts; a null item passes null to all three.
   */
  @Bindable
  protected PrimePurchaseData.Package mItem;

  @Bindable
  protected PrimePurchaseData mModel;

  /**
   * These are the three views with ids. The title and offer-price text views are held only by the
   * subclass.
   */
  protected AdapterPurchaseDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout outerLayout,
      ImageView selectMark,
      TextView tvActualPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outerLayout = outerLayout;
    this.selectMark = selectMark;
    this.tvActualPrice = tvActualPrice;
  }

  /**
   * Abstract so the subclass can set its dirty bit and schedule a rebind before the getter is
   * read.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setOnItemClickListener(@Nullable PackageAdapter.OnItemClickListener onItemClickListener);

  @Nullable
  public PackageAdapter.OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setItem(@Nullable PrimePurchaseData.Package item);

  @Nullable
  public PrimePurchaseData.Package getItem() {
    return mItem;
  }

  public abstract void setModel(@Nullable PrimePurchaseData model);

  @Nullable
  public PrimePurchaseData getModel() {
    return mModel;
  }

  @NonNull
  public static AdapterPurchaseDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPurchaseDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterPurchaseDesignBinding>inflateInternal(inflater, R.layout.adapter_purchase_design, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterPurchaseDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterPurchaseDesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the row's root gets no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<AdapterPurchaseDesignBinding>inflateInternal(inflater, R.layout.adapter_purchase_design, null, false, component);
  }

  public static AdapterPurchaseDesignBinding bind(@NonNull View view) {
    // Expects the root view of a row layout; the cast relies on the base lookup for
    // adapter_purchase_design.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPurchaseDesignBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterPurchaseDesignBinding)bind(component, view, R.layout.adapter_purchase_design);
  }
}
