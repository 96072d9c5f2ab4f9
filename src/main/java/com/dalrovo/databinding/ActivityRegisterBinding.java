/*
 * Holds typed references to the sign-up form's views: the name, email, mobile and password fields,
 * each inside its own card, plus a checkbox, the back icon and the login card. Callers reach these
 * views without lookups. The subclass passes the views in through the constructor and implements
 * setFragment, which schedules the click wiring.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.extra.customCardView.AppCardView;
import com.dalrovo.fragment.RegisterFragment;

/**
 * Base binding for the sign-up layout (activity_register) of RegisterFragment. Its one layout
 * variable, mFragment, receives the back and register taps.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  /**
   * Null until setFragment runs. While it is null, the back icon and the login card have no click
   * listener.
   */
  protected RegisterFragment mFragment;

  public final AppCompatImageView backRegister;

  public final CheckBox cbSelect;

  public final CoordinatorLayout coordinator;

  public final AppCardView cvEmail;

  public final AppCardView cvLogin;

  public final AppCardView cvMobile;

  public final AppCardView cvName;

  public final AppCardView cvPassword;

  public final AppCompatEditText etEmail;

  public final AppCompatEditText etMobile;

  public final AppCompatEditText etName;

  public final AppCompatEditText etPassword;

  /**
   * The constructor only stores the views it is given. The subclass must pass them in this
   * parameter order; for example, cvLogin comes from its bindings[11].
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backRegister, CheckBox cbSelect, CoordinatorLayout coordinator,
      AppCardView cvEmail, AppCardView cvLogin, AppCardView cvMobile, AppCardView cvName,
      AppCardView cvPassword, AppCompatEditText etEmail, AppCompatEditText etMobile,
      AppCompatEditText etName, AppCompatEditText etPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backRegister = backRegister;
    this.cbSelect = cbSelect;
    this.coordinator = coordinator;
    this.cvEmail = cvEmail;
    this.cvLogin = cvLogin;
    this.cvMobile = cvMobile;
    this.cvName = cvName;
    this.cvPassword = cvPassword;
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etPassword = etPassword;
  }

  /**
   * Stores the fragment and requests a rebind. The listeners change on the next binding pass, not
   * at once.
   */
  public abstract void setFragment(RegisterFragment fragment);
}
