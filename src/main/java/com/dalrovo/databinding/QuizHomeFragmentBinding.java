/*
 * Declares the views of the home quiz screen: a back card, a right-to-left capable pager, and
 * nested bindings for the empty-data and offline layouts, reachable through noData and noInternet.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.extra.customCardView.AppCardView;
import com.dalrovo.extra.rtolLibrary.RtlViewPager;

public abstract class QuizHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCardView cvBack;

  @NonNull
  public final DataLayoutBinding noData;

  @NonNull
  public final LayoutNetworkBinding noInternet;

  @NonNull
  public final RtlViewPager quizPager;

  /**
   * Argument order fixes which view lands in which field; the field count comes from the subclass.
   */
  protected QuizHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCardView cvBack, DataLayoutBinding noData, LayoutNetworkBinding noInternet,
      RtlViewPager quizPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBack = cvBack;
    this.noData = noData;
    this.noInternet = noInternet;
    this.quizPager = quizPager;
  }
}
