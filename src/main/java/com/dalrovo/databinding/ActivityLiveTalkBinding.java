/*
 * Declares the binding for the activity_live_talk layout, which exposes no child views, only the
 * root held by ViewDataBinding. The static helpers either inflate that layout through
 * inflateInternal or wrap an existing view through bind, both keyed by the layout id. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
 * Binding for activity_live_talk. No screen inflates this layout, so it holds only the root view.
 */
public abstract class ActivityLiveTalkBinding extends ViewDataBinding {
  /**
   * Protected, so only a subclass builds one; it passes the root and the local field count
   * straight to ViewDataBinding.
   */
  protected ActivityLiveTalkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLiveTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the returned root stays
    // detached.
    return ViewDataBinding.<ActivityLiveTalkBinding>inflateInternal(inflater, R.layout.activity_live_talk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveTalkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the layout's root params are not resolved against any container.
    return ViewDataBinding.<ActivityLiveTalkBinding>inflateInternal(inflater, R.layout.activity_live_talk, null, false, component);
  }

  public static ActivityLiveTalkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveTalkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an activity_live_talk layout, and the result is cast to this
    // type.
    return (ActivityLiveTalkBinding)bind(component, view, R.layout.activity_live_talk);
  }
}
