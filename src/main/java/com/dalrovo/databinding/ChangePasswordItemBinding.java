/*
 * Exposes the change-password sheet's two password cards, their EditText fields and the continue
 * card, plus one variable, the ChangePasswordFragment. Callers inflate or bind through the static
 * methods, which all resolve R.layout.change_password_item, and then call setFragment. The
 * subclass turns that fragment into a click listener on cvContinue. No text is bound in either
 * direction, so reading the entered passwords is up to callers.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;
import com.dalrovo.dialogFragments.ChangePasswordFragment;
import com.dalrovo.extra.customCardView.AppCardView;

/**
 * Change-password bottom sheet. Continue goes to the fragment's onClick.
 */
public abstract class ChangePasswordItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCardView cvConfrimPassword;

  /**
   * This is the only view with a bound expression. Its click listener is set again on every rebind
   * that follows setFragment.
   */
  @NonNull
  public final AppCardView cvContinue;

  @NonNull
  public final AppCardView cvNewPassword;

  /**
   * A plain handle: the binding never reads or writes this field's text, so callers query it
   * directly.
   */
  @NonNull
  public final EditText etConfrimPassword;

  @NonNull
  public final EditText etNewPassword;

  /**
   * Written only by the subclass's setFragment. The getter returns it without triggering a rebind.
   */
  @Bindable
  protected ChangePasswordFragment mFragment;

  protected ChangePasswordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCardView cvConfrimPassword,
      AppCardView cvContinue,
      AppCardView cvNewPassword,
      EditText etConfrimPassword,
      EditText etNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvConfrimPassword = cvConfrimPassword;
    this.cvContinue = cvContinue;
    this.cvNewPassword = cvNewPassword;
    this.etConfrimPassword = etConfrimPassword;
    this.etNewPassword = etNewPassword;
  }

  /**
   * Implementations must also mark the binding dirty, because assigning mFragment alone does not
   * update the click listener on cvContinue.
   */
  public abstract void setFragment(@Nullable ChangePasswordFragment fragment);

  @Nullable
  public ChangePasswordFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static ChangePasswordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument goes straight through to inflateInternal. The non-deprecated
    // overloads supply the default component instead.
    return ViewDataBinding.<ChangePasswordItemBinding>inflateInternal(inflater, R.layout.change_password_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePasswordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChangePasswordItemBinding>inflateInternal(inflater, R.layout.change_password_item, null, false, component);
  }

  public static ChangePasswordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePasswordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from change_password_item.
    return (ChangePasswordItemBinding)bind(component, view, R.layout.change_password_item);
  }
}
