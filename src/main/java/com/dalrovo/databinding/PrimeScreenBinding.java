/*
 * Declares fourteen view fields for the prime_screen layout: the back image, a counter row, an
 * offer block, the recommended plan prices and two buttons. All are final and set once from the
 * subclass constructor. There are no inflate or bind helpers and no bindable variables, so callers
 * reach the views only through these fields.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the older prime purchase page (prime_screen, PurchasePlanActivity): its views by id, no variables.
 */
public abstract class PrimeScreenBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.LinearLayout llCounter;

  @NonNull
  public final android.widget.TextView userCount;

  @NonNull
  public final android.widget.LinearLayout offerLayout;

  @NonNull
  public final android.widget.TextView txtOfferName;

  @NonNull
  public final android.widget.TextView txtOfferDate;

  @NonNull
  public final android.widget.TextView txtOfferDiscount;

  @NonNull
  public final android.widget.LinearLayout recommendedplan;

  @NonNull
  public final android.widget.TextView recommendedprice;

  @NonNull
  public final android.widget.TextView recommendedofferprice;

  @NonNull
  public final android.widget.TextView recommendedperdayprice;

  @NonNull
  public final android.widget.Button selectState;

  @NonNull
  public final android.widget.TextView querynomobile;

  @NonNull
  public final android.widget.Button buttonCall;

  /**
   * The parameter order matches the field order above. The subclass passes views from its bindings
   * array in this order, from slot 1 for ivBack through slot 14 for buttonCall.
   */
  protected PrimeScreenBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.ImageView _ivBack,
      android.widget.LinearLayout _llCounter,
      android.widget.TextView _userCount,
      android.widget.LinearLayout _offerLayout,
      android.widget.TextView _txtOfferName,
      android.widget.TextView _txtOfferDate,
      android.widget.TextView _txtOfferDiscount,
      android.widget.LinearLayout _recommendedplan,
      android.widget.TextView _recommendedprice,
      android.widget.TextView _recommendedofferprice,
      android.widget.TextView _recommendedperdayprice,
      android.widget.Button _selectState,
      android.widget.TextView _querynomobile,
      android.widget.Button _buttonCall) {
    // _localFieldCount is forwarded unchanged, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = _ivBack;
    this.llCounter = _llCounter;
    this.userCount = _userCount;
    this.offerLayout = _offerLayout;
    this.txtOfferName = _txtOfferName;
    this.txtOfferDate = _txtOfferDate;
    this.txtOfferDiscount = _txtOfferDiscount;
    this.recommendedplan = _recommendedplan;
    this.recommendedprice = _recommendedprice;
    this.recommendedofferprice = _recommendedofferprice;
    this.recommendedperdayprice = _recommendedperdayprice;
    this.selectState = _selectState;
    this.querynomobile = _querynomobile;
    this.buttonCall = _buttonCall;
  }
}
