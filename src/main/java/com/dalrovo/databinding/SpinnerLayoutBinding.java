/*
 * Holds one String that SpinnerLayoutBindingImpl shows in the spinner_layout's root TextView. The
 * static helpers create the binding either by inflating spinner_layout or by wrapping a view of
 * that layout that already exists, and both use the default binding component.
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

/** [old] spinner_layout (activity.CategoriesActivity): one category name (index). */
public abstract class SpinnerLayoutBinding extends ViewDataBinding {
  /**
   * Shown as the root view's text on every binding pass; null gives an empty TextView.
   */
  @Bindable
  protected String mIndex;

  protected SpinnerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIndex(@Nullable String index);

  @Nullable
  public String getIndex() {
    return mIndex;
  }

  @NonNull
  public static SpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.spinner_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from spinner_layout, or the lookup will not return this binding type.
   */
  public static SpinnerLayoutBinding bind(@NonNull View view) {
    return (SpinnerLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.spinner_layout);
  }
}
