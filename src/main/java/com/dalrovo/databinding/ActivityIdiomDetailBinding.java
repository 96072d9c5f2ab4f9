/*
 * Declares the idiom detail screen's binding: the pager, the tab layout and the toolbar's binding
 * as fields, plus static helpers that inflate activity_idiom_detail or wrap a view that is already
 * inflated. Every helper ends in ViewDataBinding.inflateInternal or bind with that layout id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.dalrovo.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Idiom detail: toolbar, tab strip and the pager of idiom pages.
 */
public abstract class ActivityIdiomDetailBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only a subclass can build one. It hands the root and the local field count up to
   * ViewDataBinding and keeps the child views it is given.
   */
  protected ActivityIdiomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager,
      TabLayout tabLayout,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityIdiomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdiomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the layout's top view, and the
    // returned root is not yet added to it.
    return ViewDataBinding.<ActivityIdiomDetailBinding>inflateInternal(inflater, R.layout.activity_idiom_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdiomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdiomDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the layout's root params are not resolved against any container and
    // the view is left detached.
    return ViewDataBinding.<ActivityIdiomDetailBinding>inflateInternal(inflater, R.layout.activity_idiom_detail, null, false, component);
  }

  public static ActivityIdiomDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdiomDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_idiom_detail layout, and the result is cast to this
    // type.
    return (ActivityIdiomDetailBinding)bind(component, view, R.layout.activity_idiom_detail);
  }
}
