/*
 * Holds the view handles for the category list screen, including the no-connection panel as its
 * own nested LayoutNetworkBinding. inflate goes through DataBindingUtil.inflate with
 * activity_categories and the default component. bind attaches to an already inflated view using
 * the same layout id. There are no overloads that take an explicit component.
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

/** [old] activity_categories (activity.CategoriesActivity): category spinner, pull-to-refresh list, no-connection panel. */
public abstract class ActivityCategoriesBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a View; its views are reached through availText.getRoot() or its
   * own fields.
   */
  @NonNull
  public final com.dalrovo.databinding.LayoutNetworkBinding availText;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.Spinner categorySpinner;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The concrete subclass passes 1 as _localFieldCount, which reserves one observed slot for the
   * nested binding.
   */
  protected ActivityCategoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalrovo.databinding.LayoutNetworkBinding availText,
      android.widget.ImageView back,
      android.widget.Spinner categorySpinner,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availText = availText;
    this.back = back;
    this.categorySpinner = categorySpinner;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public static ActivityCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_categories, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCategoriesBinding bind(@NonNull View view) {
    return (ActivityCategoriesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_categories);
  }
}
