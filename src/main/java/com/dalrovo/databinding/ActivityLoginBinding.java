/*
 * Abstract base for a login screen binding that holds eight views: a back button, a container
 * frame, a coordinator root, two card views, an email field, a row layout and a top layout. A
 * subclass locates these views and hands them to the constructor, which stores them in final
 * fields. It also keeps one nullable reference to the login activity that a subclass setter fills
 * in.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.activities.LoginActivity;
import com.dalrovo.extra.customCardView.AppCardView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Set by the subclass through setActivity; the value may be null.
   */
  protected LoginActivity mActivity;

  public final AppCompatImageView back;

  public final FrameLayout container;

  public final CoordinatorLayout coordinator;

  public final AppCardView cvContinue;

  public final AppCardView cvEdit;

  public final AppCompatEditText etEmail;

  public final LinearLayout llEmail;

  public final RelativeLayout toplayout;

  /**
   * The argument order must match what the subclass casts from its mapped view array.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, FrameLayout container, CoordinatorLayout coordinator,
      AppCardView cvContinue, AppCardView cvEdit, AppCompatEditText etEmail, LinearLayout llEmail,
      RelativeLayout toplayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.container = container;
    this.coordinator = coordinator;
    this.cvContinue = cvContinue;
    this.cvEdit = cvEdit;
    this.etEmail = etEmail;
    this.llEmail = llEmail;
    this.toplayout = toplayout;
  }
}
