/*
 * Declares the binding for a payment-cancel dialog. The callback and not-interested buttons, a
 * close image, a mobile number field and a top layout are held as final views. Two bindable
 * variables, the CancelPaymentDialog fragment and a package title string, are each set through an
 * abstract setter. Subclasses supply the views already found in the inflated layout and decide how
 * the variables reach them.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.dialogFragments.CancelPaymentDialog;

public abstract class DialogPaymentCancelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCallback;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final Button notInterested;

  @NonNull
  public final LinearLayout toplayout;

  @Bindable
  protected CancelPaymentDialog mFragment;

  /**
   * Declared bindable here; the subclass's setPkgTitle decides whether the title reaches any view.
   */
  @Bindable
  protected String mPkgTitle;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding; the five views are assigned exactly as
   * given.
   */
  protected DialogPaymentCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCallback, ImageView cross, EditText mobileNumber, Button notInterested,
      LinearLayout toplayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallback = btnCallback;
    this.cross = cross;
    this.mobileNumber = mobileNumber;
    this.notInterested = notInterested;
    this.toplayout = toplayout;
  }

  public abstract void setFragment(@Nullable CancelPaymentDialog fragment);

  public abstract void setPkgTitle(@Nullable String pkgTitle);
}
