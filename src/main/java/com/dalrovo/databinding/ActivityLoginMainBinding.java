/*
 * Abstract base for a login choice screen binding that holds six final views, one text view, a
 * coordinator root and four card views, which a subclass supplies through the constructor. It
 * declares no model variables.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.extra.customCardView.AppCardView;

public abstract class ActivityLoginMainBinding extends ViewDataBinding {
  public final AppCompatTextView cbSelect;

  public final CoordinatorLayout coordinator;

  public final AppCardView googleLogin;

  public final AppCardView login;

  /**
   * A separate view from truecallerLogin, mapped from its own layout id.
   */
  public final AppCardView trucallerLogin;

  public final AppCardView truecallerLogin;

  /**
   * The argument order must match the slot casts in the subclass constructor.
   */
  protected ActivityLoginMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cbSelect, CoordinatorLayout coordinator, AppCardView googleLogin,
      AppCardView login, AppCardView trucallerLogin, AppCardView truecallerLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.coordinator = coordinator;
    this.googleLogin = googleLogin;
    this.login = login;
    this.trucallerLogin = trucallerLogin;
    this.truecallerLogin = truecallerLogin;
  }
}
