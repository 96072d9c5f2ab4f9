/*
 * Gives typed access to the dictionary home layout: the list of download sections and the included
 * toolbar binding. Every inflate and bind overload funnels into a ViewDataBinding helper with
 * R.layout.activity_dictonary. The overloads without a component pass the default one. The
 * concrete class supplies both final fields.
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
 * Offline dictionary home: toolbar over the list of dictionary sections.
 */
public abstract class ActivityDictonaryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDownloads;

  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityDictonaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvDownloads,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDownloads = rvDownloads;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDictonaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the tree is added to root; otherwise root is only used as the
    // parent for inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDictonaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDictonaryBinding>inflateInternal(inflater, R.layout.activity_dictonary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDictonaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDictonaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent and attachToRoot is false, so the caller attaches the returned root.
    return ViewDataBinding.<ActivityDictonaryBinding>inflateInternal(inflater, R.layout.activity_dictonary, null, false, component);
  }

  public static ActivityDictonaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDictonaryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches the class that the binding library registers for this layout id.
    return (ActivityDictonaryBinding)bind(component, view, R.layout.activity_dictonary);
  }
}
