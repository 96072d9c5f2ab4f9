/*
 * Abstract base for a mobile number entry screen binding that holds seven final views, a back
 * button, three card views, a number field, a row layout and a country spinner, which a subclass
 * supplies through the constructor. It declares no model variables.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.extra.CountrySpinner;
import com.dalrovo.extra.customCardView.AppCardView;

public abstract class ActivityMobileVerfiyBinding extends ViewDataBinding {
  public final AppCompatImageView back;

  public final AppCardView cvCountry;

  public final AppCardView cvMobile;

  public final AppCardView cvSubmit;

  public final AppCompatEditText etMobile;

  public final LinearLayout llEmail;

  public final CountrySpinner spinner;

  /**
   * The argument order must match how a subclass casts its mapped view slots.
   */
  protected ActivityMobileVerfiyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, AppCardView cvCountry, AppCardView cvMobile, AppCardView cvSubmit,
      AppCompatEditText etMobile, LinearLayout llEmail, CountrySpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cvCountry = cvCountry;
    this.cvMobile = cvMobile;
    this.cvSubmit = cvSubmit;
    this.etMobile = etMobile;
    this.llEmail = llEmail;
    this.spinner = spinner;
  }
}
