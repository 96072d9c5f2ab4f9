/*
 * Abstract base for a mobile confirmation screen binding that holds twelve final views, among them
 * four single-field edit texts, a separate edit text, a submit card, a resend timer label and a
 * coordinator root. A subclass locates all of them and passes them to the constructor. It also
 * keeps one nullable reference of type MobileVerificationConfirmation that a subclass setter fills
 * in.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.activities.MobileVerificationConfirmation;
import com.dalrovo.extra.customCardView.AppCardView;

public abstract class ActivityMobileConfirmBinding extends ViewDataBinding {
  /**
   * Holds whatever the subclass setFragment last received; null is allowed.
   */
  protected MobileVerificationConfirmation mFragment;

  public final AppCompatImageView back;

  public final AppCardView btnSubmit;

  public final CoordinatorLayout coordinator;

  public final AppCompatEditText et1;

  public final AppCompatEditText et2;

  public final AppCompatEditText et3;

  public final AppCompatEditText et4;

  public final LinearLayout inputContainer;

  public final TextView numberText;

  public final AppCompatEditText pinHiddenEdittext;

  public final TextView resendTimer;

  public final TextView textView;

  /**
   * The argument order must match the slot casts in the subclass; for example et1 must be the view
   * mapped from R.id.et_1.
   */
  protected ActivityMobileConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, AppCardView btnSubmit, CoordinatorLayout coordinator,
      AppCompatEditText et1, AppCompatEditText et2, AppCompatEditText et3, AppCompatEditText et4,
      LinearLayout inputContainer, TextView numberText, AppCompatEditText pinHiddenEdittext,
      TextView resendTimer, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.coordinator = coordinator;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.et4 = et4;
    this.inputContainer = inputContainer;
    this.numberText = numberText;
    this.pinHiddenEdittext = pinHiddenEdittext;
    this.resendTimer = resendTimer;
    this.textView = textView;
  }
}
