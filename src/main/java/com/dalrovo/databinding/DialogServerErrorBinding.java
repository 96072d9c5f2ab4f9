/*
 * Inflates or attaches the dialog_server_error layout and returns its binding. Every inflate and
 * bind overload without a component passes DataBindingUtil's default component to the overload
 * that takes one. That overload hands R.layout.dialog_server_error to ViewDataBinding's
 * inflateInternal or bind, and the result is cast to this abstract type.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;

/**
 * Binding for the dialog_server_error layout. No code binds its views, so it holds only the root.
 */
public abstract class DialogServerErrorBinding extends ViewDataBinding {
  /**
   * Passes the component, root view and count of observed local fields straight to
   * ViewDataBinding; the Impl subclass passes 0.
   */
  protected DialogServerErrorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogServerErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServerErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller must add the
    // root view itself.
    return ViewDataBinding.<DialogServerErrorBinding>inflateInternal(inflater, R.layout.dialog_server_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServerErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout_ attributes have nothing to apply to and the view is left
    // detached.
    return ViewDataBinding.<DialogServerErrorBinding>inflateInternal(inflater, R.layout.dialog_server_error, null, false, component);
  }

  public static DialogServerErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogServerErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_server_error layout, since the cast assumes bind
    // returns the binding made for that layout.
    return (DialogServerErrorBinding)bind(component, view, R.layout.dialog_server_error);
  }
}
