/*
 * Gives typed access to the booster layout, whose only named view is tagTextView, and it has no
 * variables. Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.booster.
 * The shorter forms fill in the component from DataBindingUtil.getDefaultComponent, and bind wraps
 * a view that was already inflated from that layout.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;

/**
 * One letter slot of the word games; the caller fills tagTextView.
 */
public abstract class BoosterBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass maps to slot 1, and never reassigned.
   */
  @NonNull
  public final TextView tagTextView;

  protected BoosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagTextView = tagTextView;
  }

  @NonNull
  public static BoosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned root view
    // is not added to it.
    return ViewDataBinding.<BoosterBinding>inflateInternal(inflater, R.layout.booster, root, attachToRoot, component);
  }

  @NonNull
  public static BoosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BoosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until a caller adds it
    // to a container.
    return ViewDataBinding.<BoosterBinding>inflateInternal(inflater, R.layout.booster, null, false, component);
  }

  public static BoosterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoosterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from R.layout.booster, because the lookup
    // is keyed by that layout id.
    return (BoosterBinding)bind(component, view, R.layout.booster);
  }
}
