/*
 * Exposes the views of R.layout.activity_balloon (a Button, two TextViews, an AppCardView and a
 * RelativeLayout) through public final fields set by the subclass constructor. The layout has no
 * variables, so the binding offers only the view references and the usual entry points. inflate
 * builds the tree and bind wraps one already inflated, and the short overloads pass
 * DataBindingUtil's default component.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;
import com.dalrovo.extra.customCardView.AppCardView;

/**
 * Intro card of the balloon game: name, description and a play button.
 */
public abstract class ActivityBalloonBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPlay;

  @NonNull
  public final TextView gameDes;

  @NonNull
  public final AppCardView mainLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout rlLayout;

  protected ActivityBalloonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPlay,
      TextView gameDes,
      AppCardView mainLayout,
      TextView name,
      RelativeLayout rlLayout) {
    // The subclass passes 0, as nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlay = btnPlay;
    this.gameDes = gameDes;
    this.mainLayout = mainLayout;
    this.name = name;
    this.rlLayout = rlLayout;
  }

  @NonNull
  public static ActivityBalloonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalloonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityBalloonBinding>inflateInternal(inflater, R.layout.activity_balloon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalloonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving it to the caller to attach getRoot().
    return ViewDataBinding.<ActivityBalloonBinding>inflateInternal(inflater, R.layout.activity_balloon, null, false, component);
  }

  public static ActivityBalloonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalloonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_balloon.
    return (ActivityBalloonBinding)bind(component, view, R.layout.activity_balloon);
  }
}
