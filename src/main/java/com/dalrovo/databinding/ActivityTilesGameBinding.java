/*
 * Exposes the tiles-game views as final typed fields and offers static factories that inflate or
 * bind R.layout.activity_tiles_game. Overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, so every path ends in inflateInternal or bind. A subclass
 * fills the fields from the mapped view tree.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;

/**
 * Tiles game: back, title, countdown, matched count and the grid of word and meaning tiles.
 */
public abstract class ActivityTilesGameBinding extends ViewDataBinding {
  @NonNull
  public final GridLayout gridTiles;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are set once here and never reassigned; _localFieldCount sizes the superclass's table
   * of observed fields.
   */
  protected ActivityTilesGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridLayout gridTiles,
      ImageView ivBack,
      TextView tvScore,
      TextView tvTimer,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridTiles = gridTiles;
    this.ivBack = ivBack;
    this.tvScore = tvScore;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityTilesGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTilesGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params even if attachToRoot is false; the tree is
    // added to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityTilesGameBinding>inflateInternal(inflater, R.layout.activity_tiles_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTilesGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTilesGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag build the tree detached and without parent layout
    // params.
    return ViewDataBinding.<ActivityTilesGameBinding>inflateInternal(inflater, R.layout.activity_tiles_game, null, false, component);
  }

  public static ActivityTilesGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTilesGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_tiles_game; bind looks up the binding by that
    // layout id.
    return (ActivityTilesGameBinding)bind(component, view, R.layout.activity_tiles_game);
  }
}
