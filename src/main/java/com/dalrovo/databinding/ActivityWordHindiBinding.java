/*
 * Declares the Hindi word guess screen's binding: eleven final view references, an included
 * toolbar binding and the nullable Integer variables value and correct. A subclass fills the views
 * through the protected constructor and implements the two setters, which write mValue and
 * mCorrect for the getters to return. The static inflate overloads build the tree from
 * activity_word_hindi, and the bind overloads attach to an existing view; both default the
 * component through DataBindingUtil.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Hindi word guess game. value 1 is a round in progress (the answer button shows), value 2 a solved or
 * revealed word (the next-word button shows); correct tells which of the two it was.
 */
public abstract class ActivityWordHindiBinding extends ViewDataBinding {
  /**
   * This field is a TextView here, while the English screen's field of the same name is a
   * LinearLayout, so code shared between the two screens cannot treat them alike.
   */
  @NonNull
  public final TextView llLink;

  @NonNull
  public final TextView nextWord;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout toplayout;

  @NonNull
  public final TextView tvChance;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final ImageView undo;

  @NonNull
  public final TextView wordName;

  @Bindable
  protected Integer mValue;

  @Bindable
  protected Integer mCorrect;

  /**
   * Parameters follow field order, with tvCheck between tvChance and tvCount and undo just before
   * wordName; a subclass must pass the views in exactly this order.
   */
  protected ActivityWordHindiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView llLink,
      TextView nextWord,
      RecyclerView recylerview,
      ToolbarBinding toolbar,
      RelativeLayout toplayout,
      TextView tvChance,
      TextView tvCheck,
      TextView tvCount,
      TextView tvResult,
      ImageView undo,
      TextView wordName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLink = llLink;
    this.nextWord = nextWord;
    this.recylerview = recylerview;
    this.toolbar = toolbar;
    this.toplayout = toplayout;
    this.tvChance = tvChance;
    this.tvCheck = tvCheck;
    this.tvCount = tvCount;
    this.tvResult = tvResult;
    this.undo = undo;
    this.wordName = wordName;
  }

  public abstract void setValue(@Nullable Integer value);

  /**
   * Null until a value is set, and again after setValue(null).
   */
  @Nullable
  public Integer getValue() {
    return mValue;
  }

  public abstract void setCorrect(@Nullable Integer correct);

  /**
   * Reads mCorrect as setCorrect last wrote it, or null if it was never set.
   */
  @Nullable
  public Integer getCorrect() {
    return mCorrect;
  }

  @NonNull
  public static ActivityWordHindiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Routes through the deprecated overload with the default component, and that overload does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordHindiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWordHindiBinding>inflateInternal(inflater, R.layout.activity_word_hindi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWordHindiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordHindiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the placement of the root to the
    // caller.
    return ViewDataBinding.<ActivityWordHindiBinding>inflateInternal(inflater, R.layout.activity_word_hindi, null, false, component);
  }

  public static ActivityWordHindiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordHindiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWordHindiBinding)bind(component, view, R.layout.activity_word_hindi);
  }
}
