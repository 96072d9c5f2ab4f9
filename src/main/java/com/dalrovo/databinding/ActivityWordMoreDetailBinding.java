/*
 * Provides a typed handle for the activity_word_more_detail layout, with no view fields and no
 * variables, so it serves only to inflate the layout and reach its root. Every inflate and bind
 * overload ends in ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones.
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
 * Binding for the activity_word_more_detail layout. No code binds its views, so it holds only the root.
 */
public abstract class ActivityWordMoreDetailBinding extends ViewDataBinding {
  /**
   * The subclass passes zero for _localFieldCount, since nothing in this layout is observed.
   */
  protected ActivityWordMoreDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityWordMoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths share one
    // inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordMoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWordMoreDetailBinding>inflateInternal(inflater, R.layout.activity_word_more_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWordMoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached (root null, attachToRoot false), so no
    // parent layout parameters are applied to its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordMoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false here is what detaches the result from any parent.
    return ViewDataBinding.<ActivityWordMoreDetailBinding>inflateInternal(inflater, R.layout.activity_word_more_detail, null, false, component);
  }

  public static ActivityWordMoreDetailBinding bind(@NonNull View view) {
    // Expects view to be the root of this layout; the cast assumes the base bind returns this type
    // for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordMoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWordMoreDetailBinding)bind(component, view, R.layout.activity_word_more_detail);
  }
}
