package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;

/**
 * The network-error panel that screens include: a title with the no-connection image, a description and a retry card.
 */
public abstract class LayoutNetworkBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnRetry;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout layoutNetwork;

  @NonNull
  public final TextView title;

  protected LayoutNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnRetry,
      TextView description,
      LinearLayout layoutNetwork,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.description = description;
    this.layoutNetwork = layoutNetwork;
    this.title = title;
  }

  @NonNull
  public static LayoutNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNetworkBinding>inflateInternal(inflater, R.layout.layout_network, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutNetworkBinding>inflateInternal(inflater, R.layout.layout_network, null, false, component);
  }

  public static LayoutNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutNetworkBinding)bind(component, view, R.layout.layout_network);
  }
}
