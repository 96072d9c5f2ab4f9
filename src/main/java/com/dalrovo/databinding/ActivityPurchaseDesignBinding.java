/*
 * Holds the purchase design views that callers reach by name, together with the two bindable
 * sources, item and subItem, that a subclass stores and renders. The subclass constructor locates
 * each view and passes it in, and this class only keeps them in final public fields, so they stay
 * fixed for the binding's life.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.extra.customCardView.AppCardView;
import com.dalrovo.ui.model.PrimePurchaseData;

public abstract class ActivityPurchaseDesignBinding extends ViewDataBinding {
  @NonNull
  public final AppCardView cvImg1;

  @NonNull
  public final AppCardView cvImg2;

  @NonNull
  public final AppCardView cvImg4;

  @NonNull
  public final AppCardView cvImg40;

  @NonNull
  public final AppCardView cvImg5;

  @NonNull
  public final AppCardView cvImg6;

  @NonNull
  public final AppCardView cvImg7;

  @NonNull
  public final AppCardView cvImg8;

  @NonNull
  public final AppCardView cvImg9;

  @NonNull
  public final AppCardView cvLayout1;

  @NonNull
  public final AppCardView cvLayout2;

  @NonNull
  public final TextView dictonary;

  @NonNull
  public final TextView emailSupport;

  @NonNull
  public final RelativeLayout planSubscribe;

  /**
   * The include is kept as its own binding rather than a View, so its inner views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvOfferPrice;

  /**
   * Protected so subclass setters can store a new offer before marking it dirty; no setter for it
   * is declared here.
   */
  @Bindable
  protected PrimePurchaseData mItem;

  @Bindable
  protected PrimePurchaseData.Recomanded mSubItem;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 1, for the toolbar.
   */
  protected ActivityPurchaseDesignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCardView cvImg1, AppCardView cvImg2, AppCardView cvImg4, AppCardView cvImg40,
      AppCardView cvImg5, AppCardView cvImg6, AppCardView cvImg7, AppCardView cvImg8,
      AppCardView cvImg9, AppCardView cvLayout1, AppCardView cvLayout2, TextView dictonary,
      TextView emailSupport, RelativeLayout planSubscribe, ToolbarBinding toolbar,
      TextView tvActualPrice, TextView tvOfferPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImg1 = cvImg1;
    this.cvImg2 = cvImg2;
    this.cvImg4 = cvImg4;
    this.cvImg40 = cvImg40;
    this.cvImg5 = cvImg5;
    this.cvImg6 = cvImg6;
    this.cvImg7 = cvImg7;
    this.cvImg8 = cvImg8;
    this.cvImg9 = cvImg9;
    this.cvLayout1 = cvLayout1;
    this.cvLayout2 = cvLayout2;
    this.dictonary = dictonary;
    this.emailSupport = emailSupport;
    this.planSubscribe = planSubscribe;
    this.toolbar = toolbar;
    this.tvActualPrice = tvActualPrice;
    this.tvOfferPrice = tvOfferPrice;
  }
}
