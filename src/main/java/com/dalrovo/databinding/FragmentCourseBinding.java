/*
 * Holds typed references to the course screen's views, which a subclass constructor passes in once
 * the layout is mapped: two included sub-layout bindings for the no-network and no-data states,
 * the root RelativeLayout, a shimmer list and the pull-to-refresh wrapper.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.dalrovo.fragment.CourseFragment;

public abstract class FragmentCourseBinding extends ViewDataBinding {

  public final DataLayoutBinding noData;

  public final LayoutNetworkBinding noInternet;

  public final RelativeLayout outerLayout;

  public final ShimmerRecyclerView rvHomePara;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Protected and never assigned here, so only a subclass can store the course fragment in it.
   */
  protected CourseFragment mFragment;

  protected FragmentCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DataLayoutBinding noData, LayoutNetworkBinding noInternet, RelativeLayout outerLayout,
      ShimmerRecyclerView rvHomePara, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.noInternet = noInternet;
    this.outerLayout = outerLayout;
    this.rvHomePara = rvHomePara;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }
}
