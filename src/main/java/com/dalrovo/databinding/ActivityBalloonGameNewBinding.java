/*
 * Exposes the balloon game layout's FrameLayout, back ImageView and four TextViews through public
 * final fields that the subclass constructor fills. There is no bindable variable, so reading and
 * writing these views is left to the caller. An instance comes from inflate, which builds
 * R.layout.activity_balloon_game_new, or from bind, which wraps a tree already inflated. The short
 * overloads pass DataBindingUtil's default component to the deprecated ones.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;

/**
 * Balloon game: back, title, clock, the word asked, the score and the area the balloons float up in.
 */
public abstract class ActivityBalloonGameNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout balloonArea;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  protected ActivityBalloonGameNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout balloonArea,
      ImageView ivBack,
      TextView tvQuestion,
      TextView tvScore,
      TextView tvTimer,
      TextView tvTitle) {
    // _localFieldCount is how many observed slots the parent tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.balloonArea = balloonArea;
    this.ivBack = ivBack;
    this.tvQuestion = tvQuestion;
    this.tvScore = tvScore;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBalloonGameNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalloonGameNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBalloonGameNewBinding>inflateInternal(inflater, R.layout.activity_balloon_game_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalloonGameNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalloonGameNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container or set it as the
    // content view.
    return ViewDataBinding.<ActivityBalloonGameNewBinding>inflateInternal(inflater, R.layout.activity_balloon_game_new, null, false, component);
  }

  public static ActivityBalloonGameNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalloonGameNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_balloon_game_new.
    return (ActivityBalloonGameNewBinding)bind(component, view, R.layout.activity_balloon_game_new);
  }
}
