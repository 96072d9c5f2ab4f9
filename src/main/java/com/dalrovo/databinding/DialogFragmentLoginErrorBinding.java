/*
 * Base for the dialog_fragment_login_error layout. It exposes the two card buttons and holds the
 * LoginErrorDialogFragment variable that the subclass uses to wire their clicks. setFragment is
 * abstract, so the subclass can mark the change dirty and rebind; getFragment returns the stored
 * value, which is null until set. All static factories resolve through ViewDataBinding with
 * R.layout.dialog_fragment_login_error.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;
import com.dalrovo.dialogFragments.LoginErrorDialogFragment;
import com.dalrovo.extra.customCardView.AppCardView;

/**
 * Wrong-password dialog; both buttons go to the fragment's onClick.
 */
public abstract class DialogFragmentLoginErrorBinding extends ViewDataBinding {
  @NonNull
  public final AppCardView btnChange;

  @NonNull
  public final AppCardView btnForgetPass;

  @Bindable
  protected LoginErrorDialogFragment mFragment;

  protected DialogFragmentLoginErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCardView btnChange,
      AppCardView btnForgetPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnForgetPass = btnForgetPass;
  }

  /**
   * Callers must set this after inflating; until then the buttons have no click listener.
   */
  public abstract void setFragment(@Nullable LoginErrorDialogFragment fragment);

  @Nullable
  public LoginErrorDialogFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static DialogFragmentLoginErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLoginErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Goes through inflateInternal, so the binding registered for this layout id is what returns.
    return ViewDataBinding.<DialogFragmentLoginErrorBinding>inflateInternal(inflater, R.layout.dialog_fragment_login_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentLoginErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentLoginErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent; the caller attaches the root.
    return ViewDataBinding.<DialogFragmentLoginErrorBinding>inflateInternal(inflater, R.layout.dialog_fragment_login_error, null, false, component);
  }

  public static DialogFragmentLoginErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentLoginErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DialogFragmentLoginErrorBinding)bind(component, view, R.layout.dialog_fragment_login_error);
  }
}
