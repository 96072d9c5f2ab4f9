/*
 * Holds typed references to the three views of the data_layout resource, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding's inflateInternal or bind with R.layout.data_layout. The
 * concrete subclass picked for that layout therefore builds the object and supplies the views
 * through the protected constructor.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;

/**
 * The "no data" panel that screens include as noData; they show rlDataInfo and set the nobookmark text.
 */
public abstract class DataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final TextView nobookmark;

  @NonNull
  public final RelativeLayout rlDataInfo;

  /**
   * Subclasses pass the views in this parameter order, which need not match the order of their
   * binding slots.
   */
  protected DataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoData,
      TextView nobookmark,
      RelativeLayout rlDataInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoData = ivNoData;
    this.nobookmark = nobookmark;
    this.rlDataInfo = rlDataInfo;
  }

  @NonNull
  public static DataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the app-wide default binding component, so callers need not pass one; the
    // four-argument overload does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DataLayoutBinding>inflateInternal(inflater, R.layout.data_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view whose root layout params are not
    // resolved against any parent, so the caller must add it somewhere itself.
    return ViewDataBinding.<DataLayoutBinding>inflateInternal(inflater, R.layout.data_layout, null, false, component);
  }

  public static DataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from data_layout.
    return (DataLayoutBinding)bind(component, view, R.layout.data_layout);
  }
}
