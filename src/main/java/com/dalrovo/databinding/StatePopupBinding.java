/*
 * Declares the view fields of the state dialog's binding and its three layout variables, fragment,
 * planPrice and code, which StatePopupBindingImpl stores and applies. Each variable has a concrete
 * getter here and an abstract setter. A value set through the setter is therefore what both the
 * getter and the bound expressions read.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Dialog asking the buyer's state before a purchase: toolbar, plan price, the state spinner (selectIdioms) and the continue button (id subscibe) that reports to the fragment.
 */
public abstract class StatePopupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Spinner selectIdioms;

  /**
   * The toolbar layout is included, so this field is a nested binding with views of its own rather
   * than a single view.
   */
  @NonNull
  public final com.dalrovo.databinding.ToolbarBinding toolbar;

  @Bindable
  protected com.dalrovo.dialogFragments.StateDailogFrament mFragment;

  @Bindable
  protected java.lang.String mPlanPrice;

  @Bindable
  protected java.lang.String mCode;

  protected StatePopupBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.Spinner selectIdioms,
      com.dalrovo.databinding.ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectIdioms = selectIdioms;
    this.toolbar = toolbar;
  }

  public abstract void setFragment(@Nullable com.dalrovo.dialogFragments.StateDailogFrament fragment);

  @Nullable
  public com.dalrovo.dialogFragments.StateDailogFrament getFragment() {
    return mFragment;
  }

  public abstract void setPlanPrice(@Nullable java.lang.String planPrice);

  @Nullable
  public java.lang.String getPlanPrice() {
    return mPlanPrice;
  }

  public abstract void setCode(@Nullable java.lang.String code);

  @Nullable
  public java.lang.String getCode() {
    return mCode;
  }
}
