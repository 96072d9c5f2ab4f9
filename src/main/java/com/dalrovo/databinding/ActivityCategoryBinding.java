/*
 * Holds the category screen's views: a RecyclerView plus three nested bindings for the toolbar,
 * the no-data panel and the no-network panel. The inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with activity_category. bind does the same for a tree that is
 * already inflated. The subclass sets every field once through the protected constructor.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrovo.R;

/**
 * Binding for activity_category: toolbar, the category's editorials, and the no-data and no-network panels.
 */
public abstract class ActivityCategoryBinding extends ViewDataBinding {
  /**
   * noData, noInternet and toolbar are nested bindings. Each keeps its own views and dirty state,
   * reached through getRoot() or its own fields.
   */
  @NonNull
  public final DataLayoutBinding noData;

  @NonNull
  public final LayoutNetworkBinding noInternet;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DataLayoutBinding noData,
      LayoutNetworkBinding noInternet,
      RecyclerView rvCategory,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.noInternet = noInternet;
    this.rvCategory = rvCategory;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the tree detached, so the caller must attach the
    // returned getRoot().
    return ViewDataBinding.<ActivityCategoryBinding>inflateInternal(inflater, R.layout.activity_category, null, false, component);
  }

  public static ActivityCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here decides which binding the inherited bind builds, and the cast
    // depends on it being activity_category.
    return (ActivityCategoryBinding)bind(component, view, R.layout.activity_category);
  }
}
