/*
 * Exposes the word list, the previous and next TextViews and the included toolbar's binding for
 * R.layout.activity_azword_detail. The subclass supplies these references through the constructor.
 * Callers get an instance from inflate, which builds the tree, or from bind, which wraps a tree
 * already inflated. The short overloads pass DataBindingUtil's default component.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;

/**
 * Binding for activity_azword_detail: the toolbar, the letter steppers and the word list (AZWordDetailActivity).
 */
public abstract class ActivityAzwordDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvWords;

  /**
   * This is a binding rather than a view; the toolbar's views are reached through it, and its top
   * view through getRoot().
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPrev;

  protected ActivityAzwordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvWords,
      ToolbarBinding toolbar,
      TextView tvNext,
      TextView tvPrev) {
    // The subclass passes 1 observed slot, which it uses for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvWords = rvWords;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
    this.tvPrev = tvPrev;
  }

  @NonNull
  public static ActivityAzwordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAzwordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityAzwordDetailBinding>inflateInternal(inflater, R.layout.activity_azword_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAzwordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAzwordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add getRoot() to a container.
    return ViewDataBinding.<ActivityAzwordDetailBinding>inflateInternal(inflater, R.layout.activity_azword_detail, null, false, component);
  }

  public static ActivityAzwordDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAzwordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_azword_detail.
    return (ActivityAzwordDetailBinding)bind(component, view, R.layout.activity_azword_detail);
  }
}
