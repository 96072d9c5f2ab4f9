/*
 * Holds typed references to the forgot-password screen's views: the back icon, two card views, the
 * email field, the message text, the email row and the cancel text. The constructor only stores
 * what a subclass passes after mapping, and the abstract setFragment requires that subclass to
 * accept the ForgetPassordFragment that handles clicks.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.extra.customCardView.AppCardView;
import com.dalrovo.fragment.ForgetPassordFragment;

public abstract class FragmentForgotpaswordBinding extends ViewDataBinding {

  public final AppCompatImageView back;

  public final AppCardView cvContinue;

  public final AppCardView cvEdit;

  public final AppCompatEditText etEmail;

  public final TextView forgetPassMsg;

  public final LinearLayout llEmail;

  public final TextView tvCancel;

  /**
   * Filled only through setFragment; protected so the implementing subclass can read it when it
   * binds.
   */
  protected ForgetPassordFragment mFragment;

  protected FragmentForgotpaswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, AppCardView cvContinue, AppCardView cvEdit,
      AppCompatEditText etEmail, TextView forgetPassMsg, LinearLayout llEmail, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cvContinue = cvContinue;
    this.cvEdit = cvEdit;
    this.etEmail = etEmail;
    this.forgetPassMsg = forgetPassMsg;
    this.llEmail = llEmail;
    this.tvCancel = tvCancel;
  }

  public abstract void setFragment(ForgetPassordFragment fragment);
}
