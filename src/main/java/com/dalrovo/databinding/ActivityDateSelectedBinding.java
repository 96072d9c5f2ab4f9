/*
 * Exposes the date-selected screen's FrameLayout container and its nested toolbar binding, plus
 * factories for activity_date_selected. inflate and bind without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or the inherited bind with that layout id. The fields are final
 * and set once by the subclass constructor.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;

/**
 * Toolbar over a container that DateSelectedActivity fills with the fragment for the chosen date or bookmark list.
 */
public abstract class ActivityDateSelectedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * A nested binding; its views and dirty state live in ToolbarBinding, not in this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The subclass passes 1 here, giving one observed slot to the toolbar binding.
   */
  protected ActivityDateSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDateSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDateSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDateSelectedBinding>inflateInternal(inflater, R.layout.activity_date_selected, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDateSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDateSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached tree, because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityDateSelectedBinding>inflateInternal(inflater, R.layout.activity_date_selected, null, false, component);
  }

  public static ActivityDateSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDateSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on activity_date_selected selecting this binding's subclass.
    return (ActivityDateSelectedBinding)bind(component, view, R.layout.activity_date_selected);
  }
}
