/*
 * Declares the typed view fields of activity_game_result and the factories that produce them. The
 * inflate and bind overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_game_result, then cast the result. The subclass maps the views and calls
 * the protected constructor, which only stores them. The fields are final, so each keeps the same
 * view for the life of the binding.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;

/**
 * Result screen of the word games: score, counts, time and best scores.
 */
public abstract class ActivityGameResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView correctNumber;

  @NonNull
  public final TextView gamebest;

  @NonNull
  public final TextView incorrectCount;

  @NonNull
  public final Button play;

  @NonNull
  public final TextView resultStatus;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView timeCount;

  @NonNull
  public final TextView yourbest;

  /**
   * Parameters run in alphabetical order of field name, which is the order
   * ActivityGameResultBindingImpl passes its cast slots in. Swapping two TextView arguments would
   * still compile but would store the wrong views.
   */
  protected ActivityGameResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView correctNumber,
      TextView gamebest,
      TextView incorrectCount,
      Button play,
      TextView resultStatus,
      TextView score,
      TextView timeCount,
      TextView yourbest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.correctNumber = correctNumber;
    this.gamebest = gamebest;
    this.incorrectCount = incorrectCount;
    this.play = play;
    this.resultStatus = resultStatus;
    this.score = score;
    this.timeCount = timeCount;
    this.yourbest = yourbest;
  }

  /**
   * Inflates under root with the default component; with attachToRoot true the tree is added to
   * root during inflation.
   */
  @NonNull
  public static ActivityGameResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameResultBinding>inflateInternal(inflater, R.layout.activity_game_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the top LinearLayout gets no layout parameters from a parent until
   * the caller adds it to a container.
   */
  @NonNull
  @Deprecated
  public static ActivityGameResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameResultBinding>inflateInternal(inflater, R.layout.activity_game_result, null, false, component);
  }

  /**
   * Creates a binding over views that already exist, without inflating anything, and with the
   * default component.
   */
  public static ActivityGameResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGameResultBinding)bind(component, view, R.layout.activity_game_result);
  }
}
