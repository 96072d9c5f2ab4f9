/*
 * Typed handle for the conversion_cat_adapter layout, with no named views and no variables. The
 * static inflate and bind methods all go to ViewDataBinding with R.layout.conversion_cat_adapter,
 * using the default component unless one is passed. Callers reach child views through getRoot.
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
 * Binding for the conversion_cat_adapter layout. No code binds its views, so it holds only the root.
 */
public abstract class ConversionCatAdapterBinding extends ViewDataBinding {
  /**
   * The count of observed fields is passed straight to ViewDataBinding; the subclass passes 0.
   */
  protected ConversionCatAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ConversionCatAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversionCatAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ConversionCatAdapterBinding>inflateInternal(inflater, R.layout.conversion_cat_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ConversionCatAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConversionCatAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until a
    // caller adds it to one.
    return ViewDataBinding.<ConversionCatAdapterBinding>inflateInternal(inflater, R.layout.conversion_cat_adapter, null, false, component);
  }

  public static ConversionCatAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversionCatAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast without a check, so the view must come from conversion_cat_adapter.
    return (ConversionCatAdapterBinding)bind(component, view, R.layout.conversion_cat_adapter);
  }
}
