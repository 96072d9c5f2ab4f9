/*
 * Declares typed references to every named view of the home paragraph item layout, including two
 * nested bindings for the no-data and no-network screens. It also offers static inflate methods
 * that build the concrete binding from the layout resource. A subclass fills all fifteen fields
 * through the protected constructor. Callers get a ready binding from inflate and reach the views
 * through the public final fields.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.dalrovo.R;

public abstract class HomeParaItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout SliderDots;

  @NonNull
  public final LinearLayout categoryRecyclerList;

  /**
   * A nested binding for an included layout rather than a plain view; it has its own invalidateAll
   * and hasPendingBindings, which the subclass forwards to.
   */
  @NonNull
  public final LayoutNetworkBinding noInternet;

  @NonNull
  public final DataLayoutBinding noData;

  @NonNull
  public final RelativeLayout outerLayout;

  @NonNull
  public final RelativeLayout planSubscribe;

  @NonNull
  public final ShimmerRecyclerView rvHomePara;

  @NonNull
  public final RecyclerView rvMoreCat;

  @NonNull
  public final RelativeLayout rvMoreCatLayout;

  @NonNull
  public final CardView supportCard;

  @NonNull
  public final TextView supportEmail;

  @NonNull
  public final TextView supportWhatsapp;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvView;

  /**
   * The parameter order differs from the field declaration order, with noData before noInternet
   * here. Arguments are matched by position, and both nested types are bindings, so callers must
   * follow this signature.
   */
  protected HomeParaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout SliderDots, LinearLayout categoryRecyclerList, DataLayoutBinding noData,
      LayoutNetworkBinding noInternet, RelativeLayout outerLayout,
      RelativeLayout planSubscribe, ShimmerRecyclerView rvHomePara, RecyclerView rvMoreCat,
      RelativeLayout rvMoreCatLayout, CardView supportCard, TextView supportEmail,
      TextView supportWhatsapp, SwipeRefreshLayout swipeRefreshLayout, TextView tvMore,
      TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SliderDots = SliderDots;
    this.categoryRecyclerList = categoryRecyclerList;
    this.noData = noData;
    this.noInternet = noInternet;
    this.outerLayout = outerLayout;
    this.planSubscribe = planSubscribe;
    this.rvHomePara = rvHomePara;
    this.rvMoreCat = rvMoreCat;
    this.rvMoreCatLayout = rvMoreCatLayout;
    this.supportCard = supportCard;
    this.supportEmail = supportEmail;
    this.supportWhatsapp = supportWhatsapp;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvMore = tvMore;
    this.tvView = tvView;
  }

  /**
   * Convenience overload that inflates with the default component.
   */
  @NonNull
  public static HomeParaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component through DataBindingUtil and delegates to the four-argument
    // overload, so both entry points inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeParaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.home_para_item under root, attaching it only when
    // attachToRoot is true, and returns the binding built for that layout typed as
    // HomeParaItemBinding.
    return ViewDataBinding.<HomeParaItemBinding>inflateInternal(inflater, R.layout.home_para_item, root, attachToRoot, component);
  }
}
