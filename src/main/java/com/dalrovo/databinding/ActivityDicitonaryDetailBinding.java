/*
 * Gives typed access to the activity_dicitonary_detail layout: its relative-layout root, a pager
 * and the binding of the included toolbar. Callers get an instance from one of the four inflate
 * overloads, or by wrapping an existing view with bind. Every path ends in a ViewDataBinding
 * helper keyed by R.layout.activity_dicitonary_detail. The concrete class fills the final fields
 * in its constructor.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.dalrovo.R;

/**
 * Offline dictionary detail: a pager of word meanings under the toolbar.
 */
public abstract class ActivityDicitonaryDetailBinding extends ViewDataBinding {
  /**
   * This is the layout's root view; the implementation passes slot 0 here.
   */
  @NonNull
  public final RelativeLayout cordinatorLayout;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityDicitonaryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cordinatorLayout,
      ViewPager pager,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cordinatorLayout = cordinatorLayout;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDicitonaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default binding component. When attachToRoot is true, the inflated tree
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDicitonaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component may be null; this overload is the one the other inflate overloads that take a
    // root reach.
    return ViewDataBinding.<ActivityDicitonaryDetailBinding>inflateInternal(inflater, R.layout.activity_dicitonary_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDicitonaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDicitonaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityDicitonaryDetailBinding>inflateInternal(inflater, R.layout.activity_dicitonary_detail, null, false, component);
  }

  public static ActivityDicitonaryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDicitonaryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the view is the root inflated from this layout.
    return (ActivityDicitonaryDetailBinding)bind(component, view, R.layout.activity_dicitonary_detail);
  }
}
