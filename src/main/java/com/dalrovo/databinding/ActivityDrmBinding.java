/*
 * Gives typed access to the DrmActivity player layout: a frame root, the player view, a progress
 * bar, a debug text view, a controls row and a toolbar widget. It carries no variables and no
 * nested bindings, so callers reach every view directly through the final fields. Instances come
 * from the inflate overloads, or from bind on an existing view, and all of them are routed through
 * R.layout.activity_drm.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;
import com.dalrovo.drmplayer.SimpleExoPlayerView;

/**
 * Full-screen video player of DrmActivity: player view, loading spinner, debug text and a top toolbar.
 */
public abstract class ActivityDrmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout controlsRoot;

  @NonNull
  public final TextView debugTextView;

  @NonNull
  public final SimpleExoPlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This field is named root, but it is separate from the View passed to the constructor as _root.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * This is an appcompat Toolbar widget, not the ToolbarBinding used by the other screens, so
   * there is no child binding to run.
   */
  @NonNull
  public final Toolbar toolbar1;

  protected ActivityDrmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout controlsRoot,
      TextView debugTextView,
      SimpleExoPlayerView playerView,
      ProgressBar progressBar,
      FrameLayout root,
      Toolbar toolbar1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlsRoot = controlsRoot;
    this.debugTextView = debugTextView;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.root = root;
    this.toolbar1 = toolbar1;
  }

  @NonNull
  public static ActivityDrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This overload is the end point of the overloads that take a parent; the component may be
    // null.
    return ViewDataBinding.<ActivityDrmBinding>inflateInternal(inflater, R.layout.activity_drm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller adds the root to a parent or window.
    return ViewDataBinding.<ActivityDrmBinding>inflateInternal(inflater, R.layout.activity_drm, null, false, component);
  }

  public static ActivityDrmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from activity_drm for the cast to hold.
    return (ActivityDrmBinding)bind(component, view, R.layout.activity_drm);
  }
}
