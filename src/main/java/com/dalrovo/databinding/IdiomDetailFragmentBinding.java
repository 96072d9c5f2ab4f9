/*
 * Holds references to the idiom detail layout's vertical pager and to two nested bindings for the
 * no-data and no-network states, which a subclass passes in through the protected constructor.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.extra.VerticalViewPager;

public abstract class IdiomDetailFragmentBinding extends ViewDataBinding {
  @Nullable
  public final DataLayoutBinding noData;

  @Nullable
  public final LayoutNetworkBinding noInternet;

  @NonNull
  public final VerticalViewPager vpVocab;

  /**
   * Arguments are positional: noData, then noInternet, then the pager.
   */
  protected IdiomDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DataLayoutBinding noData, LayoutNetworkBinding noInternet, VerticalViewPager vpVocab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.noInternet = noInternet;
    this.vpVocab = vpVocab;
  }
}
