/*
 * Declares the binding of the tap-limit sheet: the upgrade card as a field, plus a fragment
 * variable. Its getter is here, and TabCountItemBindingImpl supplies the setter and routes clicks
 * on the card to that fragment.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Bottom sheet shown when the free word taps are used up; the upgrade card reports to the fragment.
 */
public abstract class TabCountItemBinding extends ViewDataBinding {
  @NonNull
  public final com.dalrovo.extra.customCardView.AppCardView cvUpgrade;

  /**
   * Bindable so that setFragment can announce it; the click callback reads it again on every
   * click.
   */
  @Bindable
  protected com.dalrovo.dialogFragments.TapCountFragment mFragment;

  protected TabCountItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      com.dalrovo.extra.customCardView.AppCardView cvUpgrade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvUpgrade = cvUpgrade;
  }

  public abstract void setFragment(@Nullable com.dalrovo.dialogFragments.TapCountFragment fragment);

  @Nullable
  public com.dalrovo.dialogFragments.TapCountFragment getFragment() {
    return mFragment;
  }
}
