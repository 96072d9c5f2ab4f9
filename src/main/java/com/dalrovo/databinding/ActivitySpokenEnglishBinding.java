/*
 * Declares the views of the spoken-English list layout, exposing the included network layout as
 * its own binding. bind attaches an existing root of that layout.
 */
package com.dalrovo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalrovo.R;

/** [old] activity_spoken_english (fragments.VideoListFragment): the exam list under pull-to-refresh, and the no-internet state. */
public abstract class ActivitySpokenEnglishBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView livetestRecyclerView;

  /**
   * Binding of the included layout_network, not a raw view; its views are reached through that
   * binding's fields.
   */
  @NonNull
  public final LayoutNetworkBinding noDicc;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected ActivitySpokenEnglishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView livetestRecyclerView, LayoutNetworkBinding noDicc, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livetestRecyclerView = livetestRecyclerView;
    this.noDicc = noDicc;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Uses the default component. The view must be the root of R.layout.activity_spoken_english for
   * the cast to hold.
   */
  public static ActivitySpokenEnglishBinding bind(@NonNull View view) {
    return (ActivitySpokenEnglishBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_spoken_english);
  }
}
