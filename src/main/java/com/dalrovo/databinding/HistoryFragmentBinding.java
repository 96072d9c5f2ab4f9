/*
 * Declares the views of a history screen: a back card, a shimmer recycler list, and two nested
 * bindings for the no-data and no-network layouts. A subclass builds the nested bindings and
 * passes them in along with the views. Callers reach each part through these final public fields.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.dalrovo.extra.customCardView.AppCardView;

public abstract class HistoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCardView cvBack;

  /**
   * This field and noInternet are bindings of included layouts rather than plain views, so their
   * own views are reached through them.
   */
  @NonNull
  public final DataLayoutBinding noData;

  @NonNull
  public final LayoutNetworkBinding noInternet;

  @NonNull
  public final ShimmerRecyclerView rvHistory;

  /**
   * The base class receives the count of observed fields, which the subclass sets to cover both
   * nested bindings.
   */
  protected HistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCardView cvBack, DataLayoutBinding noData, LayoutNetworkBinding noInternet,
      ShimmerRecyclerView rvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBack = cvBack;
    this.noData = noData;
    this.noInternet = noInternet;
    this.rvHistory = rvHistory;
  }
}
