/*
 * Typed access to the activity_prime views: two image views, a tab layout with its view pager, and
 * the toolbar include as its own binding. The static inflate and bind methods resolve to whatever
 * concrete class the data binding library maps to activity_prime. The overloads without a
 * component use the default one.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.dalrovo.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Prime membership screen: toolbar, header images, tabs and their pager.
 */
public abstract class ActivityPrimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg1;

  @NonNull
  public final ImageView ivImg2;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityPrimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg1,
      ImageView ivImg2,
      ViewPager pager,
      TabLayout tabLayout,
      ToolbarBinding toolbar) {
    // The subclass passes a local field count of 1, covering only the toolbar include.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPrimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the inflated layout takes root's layout parameters; attachToRoot also
    // adds it as a child of root.
    return ViewDataBinding.<ActivityPrimeBinding>inflateInternal(inflater, R.layout.activity_prime, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrimeBinding>inflateInternal(inflater, R.layout.activity_prime, null, false, component);
  }

  public static ActivityPrimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrimeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from activity_prime without data binding; the cast assumes the layout
    // id resolves to an ActivityPrimeBinding subclass.
    return (ActivityPrimeBinding)bind(component, view, R.layout.activity_prime);
  }
}
