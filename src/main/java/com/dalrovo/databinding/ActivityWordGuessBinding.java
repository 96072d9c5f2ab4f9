/*
 * Describes the English word guess screen's binding: view references, an included toolbar binding
 * and two nullable Integer variables. A subclass supplies the views through the protected
 * constructor and implements setValue and setCorrect, which write mValue and mCorrect; the getters
 * only read those fields back. inflate and bind create the binding from activity_word_guess or
 * attach it to an existing view, using the default component unless one is passed.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrovo.R;

/**
 * English word guess game. value 1 is a round in progress (the answer button shows), value 2 a solved or
 * revealed word (the next-word button shows); correct tells which of the two it was.
 */
public abstract class ActivityWordGuessBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final TextView nextWord;

  @NonNull
  public final RecyclerView recylerview;

  /**
   * The included toolbar layout has its own binding, which is held here instead of a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout toplayout;

  @NonNull
  public final TextView tvChance;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView wordName;

  @Bindable
  protected Integer mValue;

  @Bindable
  protected Integer mCorrect;

  protected ActivityWordGuessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llLink,
      TextView nextWord,
      RecyclerView recylerview,
      ToolbarBinding toolbar,
      RelativeLayout toplayout,
      TextView tvChance,
      TextView tvCount,
      TextView tvResult,
      TextView wordName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLink = llLink;
    this.nextWord = nextWord;
    this.recylerview = recylerview;
    this.toolbar = toolbar;
    this.toplayout = toplayout;
    this.tvChance = tvChance;
    this.tvCount = tvCount;
    this.tvResult = tvResult;
    this.wordName = wordName;
  }

  /**
   * ActivityWordGuessBindingImpl stores the argument in mValue, which getValue returns.
   */
  public abstract void setValue(@Nullable Integer value);

  /**
   * Returns null until a value has been set, and again after setValue(null).
   */
  @Nullable
  public Integer getValue() {
    return mValue;
  }

  public abstract void setCorrect(@Nullable Integer correct);

  @Nullable
  public Integer getCorrect() {
    return mCorrect;
  }

  @NonNull
  public static ActivityWordGuessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordGuessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWordGuessBinding>inflateInternal(inflater, R.layout.activity_word_guess, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWordGuessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordGuessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller adds the returned root where it belongs.
    return ViewDataBinding.<ActivityWordGuessBinding>inflateInternal(inflater, R.layout.activity_word_guess, null, false, component);
  }

  public static ActivityWordGuessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordGuessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWordGuessBinding)bind(component, view, R.layout.activity_word_guess);
  }
}
