/*
 * Base binding for the purchase screen that exposes its views as final fields and declares two
 * bindable values: the purchase data and a recommended entry of type PrimePurchaseData.Recomanded.
 * It has no inflate or bind helpers of its own. The setters for both values are abstract, so the
 * concrete subclass decides what a change refreshes.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.extra.customCardView.AppCardView;
import com.dalrovo.ui.model.PrimePurchaseData;

/**
 * Base binding for the purchase screen: plans list, coupon, support links and the chosen plan's prices.
 */
public abstract class ActivityPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView apply;

  @NonNull
  public final AppCompatTextView applyCall;

  @NonNull
  public final AppCompatTextView applyType;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final AppCompatEditText couponcode;

  @NonNull
  public final AppCardView cvLayout1;

  @NonNull
  public final AppCardView cvLayout2;

  @NonNull
  public final TextView dictonary;

  @NonNull
  public final TextView emailSupport;

  @NonNull
  public final TextView joinNew;

  @NonNull
  public final RelativeLayout offerOvel;

  @NonNull
  public final RecyclerView packageList;

  @NonNull
  public final RelativeLayout planSubscribe;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvActualPrice;

  @NonNull
  public final TextView tvOfferPrice;

  /**
   * Protected so the concrete subclass can store and read it; it holds the field default of null
   * until it is assigned.
   */
  @Bindable
  protected PrimePurchaseData mItem;

  /**
   * Stored apart from mItem, so the sub-item can be replaced without replacing the whole purchase
   * data.
   */
  @Bindable
  protected PrimePurchaseData.Recomanded mSubItem;

  protected ActivityPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView apply,
      AppCompatTextView applyCall,
      AppCompatTextView applyType,
      TextView contactText,
      AppCompatEditText couponcode,
      AppCardView cvLayout1,
      AppCardView cvLayout2,
      TextView dictonary,
      TextView emailSupport,
      TextView joinNew,
      RelativeLayout offerOvel,
      RecyclerView packageList,
      RelativeLayout planSubscribe,
      ToolbarBinding toolbar,
      TextView tvActualPrice,
      TextView tvOfferPrice) {
    // The local field count passed in tells the base how many observable values the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.applyCall = applyCall;
    this.applyType = applyType;
    this.contactText = contactText;
    this.couponcode = couponcode;
    this.cvLayout1 = cvLayout1;
    this.cvLayout2 = cvLayout2;
    this.dictonary = dictonary;
    this.emailSupport = emailSupport;
    this.joinNew = joinNew;
    this.offerOvel = offerOvel;
    this.packageList = packageList;
    this.planSubscribe = planSubscribe;
    this.toolbar = toolbar;
    this.tvActualPrice = tvActualPrice;
    this.tvOfferPrice = tvOfferPrice;
  }

  /**
   * Both setters accept null, as their annotations allow; what null does is left to the
   * implementing class.
   */
  public abstract void setItem(@Nullable PrimePurchaseData item);

  public abstract void setSubItem(@Nullable PrimePurchaseData.Recomanded subItem);
}
