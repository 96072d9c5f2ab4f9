/*
 * Gives typed access to the dashboard layout: eight text views for the current date, plan price,
 * expiry date, the four count boxes and the subscribe control, plus the DashboardFragment
 * variable. Callers inflate or bind through the static methods, set the fragment, and fill the
 * text views themselves. All inflate overloads resolve R.layout.dashboard_fragment and fall back
 * to the default component when none is given.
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
import com.dalrovo.fragment.DashboardFragment;

/**
 * Prime dashboard: plan state, expiry date, days-left boxes and the subscribe button, which
 * goes to the fragment's onClick.
 */
public abstract class DashboardFragmentBinding extends ViewDataBinding {
  /**
   * The binding never touches this after construction; whoever holds the binding sets its text.
   */
  @NonNull
  public final TextView currentDate;

  @NonNull
  public final TextView planPrice;

  /**
   * This is the one view with a bound expression, and its click listener follows mFragment.
   */
  @NonNull
  public final TextView planSubscribe;

  @NonNull
  public final TextView planexpireDate;

  /**
   * txtcount1 to txtcount4 come from consecutive slots 5 to 8 and are plain handles with no bound
   * text.
   */
  @NonNull
  public final TextView txtcount1;

  @NonNull
  public final TextView txtcount2;

  @NonNull
  public final TextView txtcount3;

  @NonNull
  public final TextView txtcount4;

  /**
   * Null until setFragment is called. While it is null, planSubscribe has no click listener after
   * a rebind.
   */
  @Bindable
  protected DashboardFragment mFragment;

  protected DashboardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentDate,
      TextView planPrice,
      TextView planSubscribe,
      TextView planexpireDate,
      TextView txtcount1,
      TextView txtcount2,
      TextView txtcount3,
      TextView txtcount4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentDate = currentDate;
    this.planPrice = planPrice;
    this.planSubscribe = planSubscribe;
    this.planexpireDate = planexpireDate;
    this.txtcount1 = txtcount1;
    this.txtcount2 = txtcount2;
    this.txtcount3 = txtcount3;
    this.txtcount4 = txtcount4;
  }

  /**
   * The subclass records a dirty bit and requests a rebind, so the listener changes on the next
   * binding pass, not at once.
   */
  public abstract void setFragment(@Nullable DashboardFragment fragment);

  @Nullable
  public DashboardFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding subclass matched to R.layout.dashboard_fragment.
    return ViewDataBinding.<DashboardFragmentBinding>inflateInternal(inflater, R.layout.dashboard_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DashboardFragmentBinding>inflateInternal(inflater, R.layout.dashboard_fragment, null, false, component);
  }

  public static DashboardFragmentBinding bind(@NonNull View view) {
    // Uses the default component, so the result matches one from the matching inflate overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts without a check, so the view must come from dashboard_fragment.
    return (DashboardFragmentBinding)bind(component, view, R.layout.dashboard_fragment);
  }
}
