/*
 * Gives typed access to the topic-test layout: a back card, a swipe-to-refresh container around a
 * shimmer recycler view, and three includes held as their own bindings. The static inflate and
 * bind methods resolve R.layout.activity_topic_test through ViewDataBinding. Overloads without a
 * component fall back to DataBindingUtil's default. Views inside the includes are reached through
 * noData, noInternet and toolbar, not through this class.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.dalrovo.R;
import com.dalrovo.extra.customCardView.AppCardView;

/**
 * List screen shared by the topic tests and the previous-year papers: toolbar, refreshable list and panels.
 */
public abstract class ActivityTopicTestBinding extends ViewDataBinding {
  @NonNull
  public final AppCardView cvBack;

  /**
   * This is the binding of an included layout, not a view, and the same holds for noInternet and
   * toolbar. The views inside are reached through that binding's own fields.
   */
  @NonNull
  public final DataLayoutBinding noData;

  @NonNull
  public final LayoutNetworkBinding noInternet;

  @NonNull
  public final ShimmerRecyclerView rvHomePara;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Each argument is stored once in a final field and never reassigned.
   */
  protected ActivityTopicTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCardView cvBack,
      DataLayoutBinding noData,
      LayoutNetworkBinding noInternet,
      ShimmerRecyclerView rvHomePara,
      SwipeRefreshLayout swipeRefreshLayout,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBack = cvBack;
    this.noData = noData;
    this.noInternet = noInternet;
    this.rvHomePara = rvHomePara;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityTopicTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params even if attachToRoot is false; the tree joins
    // it only when attachToRoot is true.
    return ViewDataBinding.<ActivityTopicTestBinding>inflateInternal(inflater, R.layout.activity_topic_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the tree is built detached and without parent layout params.
    return ViewDataBinding.<ActivityTopicTestBinding>inflateInternal(inflater, R.layout.activity_topic_test, null, false, component);
  }

  public static ActivityTopicTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of activity_topic_test.
    return (ActivityTopicTestBinding)bind(component, view, R.layout.activity_topic_test);
  }
}
