/*
 * Declares the booster game screen's view handles and the static ways to get an instance. inflate
 * creates the view tree from R.layout.activity_booster_game, and bind attaches to a tree that is
 * already inflated. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or the inherited bind with that layout id. The constructor sets
 * every field once, and the fields are never reassigned.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;

/**
 * Booster game: back, title, clock, the per-word time bar, the word, the score and four meanings to pick from.
 */
public abstract class ActivityBoosterGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView option1;

  @NonNull
  public final TextView option2;

  @NonNull
  public final TextView option3;

  @NonNull
  public final TextView option4;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only a subclass can reach this constructor, and it passes views already found in the inflated
   * tree. _localFieldCount tells the parent how many observed fields to track; this layout's
   * implementation passes zero.
   */
  protected ActivityBoosterGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack,
      TextView option1,
      TextView option2,
      TextView option3,
      TextView option4,
      ProgressBar progress,
      TextView tvQuestion,
      TextView tvScore,
      TextView tvTimer,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.progress = progress;
    this.tvQuestion = tvQuestion;
    this.tvScore = tvScore;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBoosterGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoosterGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoosterGameBinding>inflateInternal(inflater, R.layout.activity_booster_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoosterGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoosterGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree comes back detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityBoosterGameBinding>inflateInternal(inflater, R.layout.activity_booster_game, null, false, component);
  }

  public static ActivityBoosterGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoosterGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here selecting this screen's binding class.
    return (ActivityBoosterGameBinding)bind(component, view, R.layout.activity_booster_game);
  }
}
