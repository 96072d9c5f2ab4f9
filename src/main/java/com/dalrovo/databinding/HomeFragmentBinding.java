/*
 * Holds typed references to the two views of the home screen layout, a pager and a text view, on
 * top of the ViewDataBinding base.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager homePager;

  @NonNull
  public final AppCompatTextView liveTalk;

  /**
   * A subclass passes both views here, in pager-then-text order, once it has located them in the
   * inflated root.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager homePager, AppCompatTextView liveTalk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homePager = homePager;
    this.liveTalk = liveTalk;
  }
}
