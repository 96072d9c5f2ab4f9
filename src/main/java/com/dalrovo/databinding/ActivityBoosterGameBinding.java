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
 * Binding for activity_booster_game. No screen inflates this layout, so it holds only the root view.
 */
public abstract class ActivityBoosterGameBinding extends ViewDataBinding {
  protected ActivityBoosterGameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBoosterGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoosterGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoosterGameBinding>inflateInternal(inflater, R.layout.activity_booster_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoosterGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoosterGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoosterGameBinding>inflateInternal(inflater, R.layout.activity_booster_game, null, false, component);
  }

  public static ActivityBoosterGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoosterGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBoosterGameBinding)bind(component, view, R.layout.activity_booster_game);
  }
}
