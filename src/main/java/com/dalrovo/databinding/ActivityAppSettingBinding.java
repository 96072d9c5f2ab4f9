/*
 * Holds the toolbar binding and the five TextViews of activity_app_setting, all set once by the
 * constructor. Every static inflate and bind passes that layout id to ViewDataBinding; the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;

/**
 * Binding for activity_app_setting: the toolbar and one row per setting (AppSettingActivity).
 */
public abstract class ActivityAppSettingBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvStorage;

  @NonNull
  public final TextView tvTheme;

  protected ActivityAppSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar,
      TextView tvCopy,
      TextView tvFont,
      TextView tvLogout,
      TextView tvStorage,
      TextView tvTheme) {
    super(_bindingComponent, _root, _localFieldCount);
    // The binding of the included toolbar layout; its views are reached through this field.
    this.toolbar = toolbar;
    this.tvCopy = tvCopy;
    this.tvFont = tvFont;
    this.tvLogout = tvLogout;
    this.tvStorage = tvStorage;
    this.tvTheme = tvTheme;
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters; with true, the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAppSettingBinding>inflateInternal(inflater, R.layout.activity_app_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from its XML; the container
    // supplies them when the caller adds the view.
    return ViewDataBinding.<ActivityAppSettingBinding>inflateInternal(inflater, R.layout.activity_app_setting, null, false, component);
  }

  public static ActivityAppSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAppSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_app_setting; the cast assumes the view came from
    // that layout.
    return (ActivityAppSettingBinding)bind(component, view, R.layout.activity_app_setting);
  }
}
