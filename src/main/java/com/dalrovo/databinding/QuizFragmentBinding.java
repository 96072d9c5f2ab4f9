/*
 * Keeps the views of a quiz screen: a back card, a ViewPager, and nested bindings for the
 * empty-data and offline layouts, whose own views are reached through noData and noInternet.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalrovo.extra.customCardView.AppCardView;

public abstract class QuizFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCardView cvBack;

  @NonNull
  public final DataLayoutBinding noData;

  @NonNull
  public final LayoutNetworkBinding noInternet;

  @NonNull
  public final ViewPager quizPager;

  /**
   * The count of observed local fields is passed up unchanged and comes from the subclass.
   */
  protected QuizFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCardView cvBack, DataLayoutBinding noData, LayoutNetworkBinding noInternet,
      ViewPager quizPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBack = cvBack;
    this.noData = noData;
    this.noInternet = noInternet;
    this.quizPager = quizPager;
  }
}
