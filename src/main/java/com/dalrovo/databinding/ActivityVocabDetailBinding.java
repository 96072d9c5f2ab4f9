/*
 * Gives typed access to the activity_vocab_detail views: the root RelativeLayout, a back card, a
 * vertical pager and two includes held as their own bindings. The static factories resolve that
 * layout through ViewDataBinding, and the overloads without a component use DataBindingUtil's
 * default. A subclass fills every field from the mapped view tree.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;
import com.dalrovo.extra.VerticalViewPager;
import com.dalrovo.extra.customCardView.AppCardView;

/**
 * Daily words page: a vertical pager of word cards with the no-data and no-network panels.
 */
public abstract class ActivityVocabDetailBinding extends ViewDataBinding {
  /**
   * This is the same view as the binding's root; the implementation fills it from slot 0.
   */
  @NonNull
  public final RelativeLayout MainPage;

  @NonNull
  public final AppCardView cvBack;

  /**
   * This is the binding of an included layout, not a view, as is noInternet. The views inside are
   * reached through that binding's fields.
   */
  @NonNull
  public final DataLayoutBinding noData;

  @NonNull
  public final LayoutNetworkBinding noInternet;

  @NonNull
  public final VerticalViewPager vpVocab;

  /**
   * Each argument is stored once in a final field; the implementation passes two local fields, one
   * per include.
   */
  protected ActivityVocabDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout MainPage,
      AppCardView cvBack,
      DataLayoutBinding noData,
      LayoutNetworkBinding noInternet,
      VerticalViewPager vpVocab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MainPage = MainPage;
    this.cvBack = cvBack;
    this.noData = noData;
    this.noInternet = noInternet;
    this.vpVocab = vpVocab;
  }

  @NonNull
  public static ActivityVocabDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVocabDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params even if attachToRoot is false.
    return ViewDataBinding.<ActivityVocabDetailBinding>inflateInternal(inflater, R.layout.activity_vocab_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVocabDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVocabDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the tree is built detached and without parent layout params.
    return ViewDataBinding.<ActivityVocabDetailBinding>inflateInternal(inflater, R.layout.activity_vocab_detail, null, false, component);
  }

  public static ActivityVocabDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVocabDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of activity_vocab_detail.
    return (ActivityVocabDetailBinding)bind(component, view, R.layout.activity_vocab_detail);
  }
}
