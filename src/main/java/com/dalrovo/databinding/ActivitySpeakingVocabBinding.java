/*
 * Holds typed references to the speaking-practice screen's views, including the binding of the
 * included toolbar. It offers the usual ways to get one: inflate a fresh activity_speaking_vocab
 * view tree, or bind an existing one. Every overload ends in inflateInternal or bind with
 * R.layout.activity_speaking_vocab. The overloads without a component pass DataBindingUtil's
 * default component.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrovo.R;

/**
 * Speaking practice: the conversation list and the repeat, voice, play and speech-language controls.
 */
public abstract class ActivitySpeakingVocabBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardRepeat;

  @NonNull
  public final TextView cardRepeatCount;

  @NonNull
  public final CardView cardSetting;

  @NonNull
  public final CardView cardSpeak;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final FrameLayout layoutRipplepulse;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final CardView playCard;

  @NonNull
  public final RecyclerView speakingVocabList;

  /**
   * A nested binding, not a View; its views are reached through its own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only stores the views. The subclass passes them, cast from its bindings array, in this
   * parameter order.
   */
  protected ActivitySpeakingVocabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardRepeat,
      TextView cardRepeatCount,
      CardView cardSetting,
      CardView cardSpeak,
      TextView headerTitle,
      FrameLayout layoutRipplepulse,
      ImageView pauseButton,
      ImageView playButton,
      CardView playCard,
      RecyclerView speakingVocabList,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRepeat = cardRepeat;
    this.cardRepeatCount = cardRepeatCount;
    this.cardSetting = cardSetting;
    this.cardSpeak = cardSpeak;
    this.headerTitle = headerTitle;
    this.layoutRipplepulse = layoutRipplepulse;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.playCard = playCard;
    this.speakingVocabList = speakingVocabList;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivitySpeakingVocabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeakingVocabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters. Either way the binding is returned.
    return ViewDataBinding.<ActivitySpeakingVocabBinding>inflateInternal(inflater, R.layout.activity_speaking_vocab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpeakingVocabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpeakingVocabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view takes no layout parameters from
    // a container.
    return ViewDataBinding.<ActivitySpeakingVocabBinding>inflateInternal(inflater, R.layout.activity_speaking_vocab, null, false, component);
  }

  public static ActivitySpeakingVocabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeakingVocabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_speaking_vocab tree.
    return (ActivitySpeakingVocabBinding)bind(component, view, R.layout.activity_speaking_vocab);
  }
}
