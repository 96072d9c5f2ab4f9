/*
 * Declares typed references to the views of the activity_word_hindi_guess layout and two bindable
 * Integer variables, value and correct, whose setters a subclass supplies together with the work
 * that pushes them into the views. Both inflate and bind go through ViewDataBinding with the
 * default binding component, and the layout resource id decides which concrete binding is built.
 * Callers read the public view fields directly and change the screen state only through setValue
 * and setCorrect.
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
 * [old] activity_word_hindi_guess (activity.WordHindiGuessActivity). value 1 is a round in progress (check and
 * show-answer show), value 2 an answered word (next shows); correct 1 shows the answer in green, 2 in red.
 */
public abstract class ActivityWordHindiGuessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView check;

  @NonNull
  public final TextView llLink;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout toplayout;

  @NonNull
  public final TextView tvAnsw;

  @NonNull
  public final TextView tvChance;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final ImageView undo;

  @NonNull
  public final TextView wordName;

  /**
   * Last value given to setValue. Null is allowed, and the subclass treats it like any number
   * other than 1 or 2: the check, answer and next controls all stay hidden.
   */
  @Bindable
  protected Integer mValue;

  /**
   * Last value given to setCorrect. Only 1 selects the right colour for the count text, so null, 0
   * or 2 all select the wrong colour.
   */
  @Bindable
  protected Integer mCorrect;

  /**
   * Takes the views the subclass already found in the inflated layout and keeps them in final
   * fields. _localFieldCount is the number of child objects the base class observes: one here, the
   * included toolbar.
   */
  protected ActivityWordHindiGuessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView check, TextView llLink, TextView nextButton, RecyclerView recylerview,
      ToolbarBinding toolbar, RelativeLayout toplayout, TextView tvAnsw, TextView tvChance, TextView tvCount,
      TextView tvResult, ImageView undo, TextView wordName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.check = check;
    this.llLink = llLink;
    this.nextButton = nextButton;
    this.recylerview = recylerview;
    this.toolbar = toolbar;
    this.toplayout = toplayout;
    this.tvAnsw = tvAnsw;
    this.tvChance = tvChance;
    this.tvCount = tvCount;
    this.tvResult = tvResult;
    this.undo = undo;
    this.wordName = wordName;
  }

  /**
   * Abstract so the subclass can mark the value dirty and schedule a rebind. The getter below only
   * returns the stored field.
   */
  public abstract void setValue(@Nullable Integer value);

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
  public static ActivityWordHindiGuessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated root is added to root straight
    // away.
    return ViewDataBinding.<ActivityWordHindiGuessBinding>inflateInternal(inflater, R.layout.activity_word_hindi_guess, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWordHindiGuessBinding bind(@NonNull View view) {
    // Expects view to be the root of an activity_word_hindi_guess layout, because the base bind
    // looks the binding up by that layout id.
    return (ActivityWordHindiGuessBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_word_hindi_guess);
  }
}
