/*
 * Abstract base for a course purchase screen binding that holds direct references to ten views,
 * one of them the binding of an included toolbar layout. A subclass finds those views and passes
 * them to the constructor, and the fields are final after that. Two nullable model values, an item
 * and a sub item, are stored through abstract setters that the subclass implements.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCoursePurchaseBinding extends ViewDataBinding {
  /**
   * Holds whatever setSubItem last received; null is allowed.
   */
  protected com.dalrovo.ui.model.PrimePurchaseData.Recomanded mSubItem;

  protected com.dalrovo.ui.model.PrimePurchaseData mItem;

  public final AppCompatTextView apply;

  public final AppCompatTextView applyType;

  public final TextView contactText;

  public final AppCompatEditText couponcode;

  public final AppCompatTextView courseName;

  public final TextView emailSupport;

  public final RelativeLayout planSubscribe;

  /**
   * A nested binding rather than a view, so the subclass must register it and drive its rebinds
   * along with its own.
   */
  public final ToolbarBinding toolbar;

  public final TextView tvActualPrice;

  public final TextView tvOfferPrice;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track; the Impl passes 1
   * for the toolbar, which must match the localFieldId cases in onFieldChange.
   */
  protected ActivityCoursePurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView apply, AppCompatTextView applyType, TextView contactText,
      AppCompatEditText couponcode, AppCompatTextView courseName, TextView emailSupport,
      RelativeLayout planSubscribe, ToolbarBinding toolbar, TextView tvActualPrice,
      TextView tvOfferPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.applyType = applyType;
    this.contactText = contactText;
    this.couponcode = couponcode;
    this.courseName = courseName;
    this.emailSupport = emailSupport;
    this.planSubscribe = planSubscribe;
    this.toolbar = toolbar;
    this.tvActualPrice = tvActualPrice;
    this.tvOfferPrice = tvOfferPrice;
  }

  public abstract void setSubItem(@Nullable com.dalrovo.ui.model.PrimePurchaseData.Recomanded subItem);

  public abstract void setItem(@Nullable com.dalrovo.ui.model.PrimePurchaseData item);
}
