/*
 * Holds typed references to the spelling-check screen. These include the HindiEditText word field,
 * the key grid of HindiTextView cells, a LabeledSwitch with two TextView labels, the check card,
 * the result and hint texts, a RecyclerView and the included toolbar's binding. The constructor
 * fills these final fields once. inflate and bind overloads create the binding from
 * R.layout.activity_spelling_check, using DataBindingUtil's default component unless one is
 * passed.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrovo.R;
import com.dalrovo.extra.customCardView.AppCardView;
import com.dalrovo.extra.toggleButton.LabeledSwitch;
import com.dalrovo.keyboard.HindiEditText;
import com.dalrovo.keyboard.HindiTextView;

/**
 * Spelling checker: Hindi/English switch, the word field with its own key pad (tc_00 .. tc_171),
 * the check button and the verdict and suggestion cards.
 */
public abstract class ActivitySpellingCheckBinding extends ViewDataBinding {
  /**
   * The public final fields are this binding's interface. Callers read them directly, so renaming
   * one changes every caller.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView1;

  @NonNull
  public final CoordinatorLayout cordinatorLayout;

  @NonNull
  public final AppCardView cvCheck;

  /**
   * A HindiEditText rather than a plain EditText, so its input behaviour comes from that class.
   */
  @NonNull
  public final HindiEditText etText;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivOpt;

  @NonNull
  public final TextView leftSwicth;

  /**
   * The LinearLayout that the key cells below sit in, per its name llKeys; nothing here adds or
   * removes children.
   */
  @NonNull
  public final LinearLayout llKeys;

  @NonNull
  public final TextView rightSwitch;

  @NonNull
  public final RecyclerView searchList;

  /**
   * The 36 HindiTextView fields tc00..tc171 follow the string order of their names (tc10, tc100,
   * tc101, tc11, ...), not numeric order. The constructor parameters use the same order.
   */
  @NonNull
  public final HindiTextView tc00;

  @NonNull
  public final HindiTextView tc01;

  @NonNull
  public final HindiTextView tc10;

  @NonNull
  public final HindiTextView tc100;

  @NonNull
  public final HindiTextView tc101;

  @NonNull
  public final HindiTextView tc11;

  @NonNull
  public final HindiTextView tc110;

  @NonNull
  public final HindiTextView tc111;

  @NonNull
  public final HindiTextView tc120;

  @NonNull
  public final HindiTextView tc121;

  @NonNull
  public final HindiTextView tc130;

  @NonNull
  public final HindiTextView tc131;

  @NonNull
  public final HindiTextView tc140;

  @NonNull
  public final HindiTextView tc141;

  @NonNull
  public final HindiTextView tc150;

  @NonNull
  public final HindiTextView tc151;

  @NonNull
  public final HindiTextView tc160;

  @NonNull
  public final HindiTextView tc161;

  @NonNull
  public final HindiTextView tc170;

  @NonNull
  public final HindiTextView tc171;

  @NonNull
  public final HindiTextView tc20;

  @NonNull
  public final HindiTextView tc21;

  @NonNull
  public final HindiTextView tc30;

  @NonNull
  public final HindiTextView tc31;

  @NonNull
  public final HindiTextView tc40;

  @NonNull
  public final HindiTextView tc41;

  @NonNull
  public final HindiTextView tc50;

  @NonNull
  public final HindiTextView tc51;

  @NonNull
  public final HindiTextView tc60;

  @NonNull
  public final HindiTextView tc61;

  @NonNull
  public final HindiTextView tc70;

  @NonNull
  public final HindiTextView tc71;

  @NonNull
  public final HindiTextView tc80;

  @NonNull
  public final HindiTextView tc81;

  @NonNull
  public final HindiTextView tc90;

  @NonNull
  public final HindiTextView tc91;

  /**
   * A LabeledSwitch. leftSwicth and rightSwitch are separate TextViews, and nothing in this class
   * links the switch state to them.
   */
  @NonNull
  public final LabeledSwitch toggleHindi;

  /**
   * A nested binding for the included toolbar layout, not a View; its views are reached through
   * its own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView typingKeyboardHints;

  /**
   * Takes 51 view references in the field order above. Most share a type, so swapping two
   * arguments of the same type still compiles but binds the wrong view.
   */
  protected ActivitySpellingCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      CardView cardView1,
      CoordinatorLayout cordinatorLayout,
      AppCardView cvCheck,
      HindiEditText etText,
      ImageView ivClear,
      ImageView ivOpt,
      TextView leftSwicth,
      LinearLayout llKeys,
      TextView rightSwitch,
      RecyclerView searchList,
      HindiTextView tc00,
      HindiTextView tc01,
      HindiTextView tc10,
      HindiTextView tc100,
      HindiTextView tc101,
      HindiTextView tc11,
      HindiTextView tc110,
      HindiTextView tc111,
      HindiTextView tc120,
      HindiTextView tc121,
      HindiTextView tc130,
      HindiTextView tc131,
      HindiTextView tc140,
      HindiTextView tc141,
      HindiTextView tc150,
      HindiTextView tc151,
      HindiTextView tc160,
      HindiTextView tc161,
      HindiTextView tc170,
      HindiTextView tc171,
      HindiTextView tc20,
      HindiTextView tc21,
      HindiTextView tc30,
      HindiTextView tc31,
      HindiTextView tc40,
      HindiTextView tc41,
      HindiTextView tc50,
      HindiTextView tc51,
      HindiTextView tc60,
      HindiTextView tc61,
      HindiTextView tc70,
      HindiTextView tc71,
      HindiTextView tc80,
      HindiTextView tc81,
      HindiTextView tc90,
      HindiTextView tc91,
      LabeledSwitch toggleHindi,
      ToolbarBinding toolbar,
      TextView tvResult,
      TextView typingKeyboardHints) {
    // Runs before the fields are filled, as Java requires. The fields are final, so this
    // constructor is their only assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.cardView1 = cardView1;
    this.cordinatorLayout = cordinatorLayout;
    this.cvCheck = cvCheck;
    this.etText = etText;
    this.ivClear = ivClear;
    this.ivOpt = ivOpt;
    this.leftSwicth = leftSwicth;
    this.llKeys = llKeys;
    this.rightSwitch = rightSwitch;
    this.searchList = searchList;
    this.tc00 = tc00;
    this.tc01 = tc01;
    this.tc10 = tc10;
    this.tc100 = tc100;
    this.tc101 = tc101;
    this.tc11 = tc11;
    this.tc110 = tc110;
    this.tc111 = tc111;
    this.tc120 = tc120;
    this.tc121 = tc121;
    this.tc130 = tc130;
    this.tc131 = tc131;
    this.tc140 = tc140;
    this.tc141 = tc141;
    this.tc150 = tc150;
    this.tc151 = tc151;
    this.tc160 = tc160;
    this.tc161 = tc161;
    this.tc170 = tc170;
    this.tc171 = tc171;
    this.tc20 = tc20;
    this.tc21 = tc21;
    this.tc30 = tc30;
    this.tc31 = tc31;
    this.tc40 = tc40;
    this.tc41 = tc41;
    this.tc50 = tc50;
    this.tc51 = tc51;
    this.tc60 = tc60;
    this.tc61 = tc61;
    this.tc70 = tc70;
    this.tc71 = tc71;
    this.tc80 = tc80;
    this.tc81 = tc81;
    this.tc90 = tc90;
    this.tc91 = tc91;
    this.toggleHindi = toggleHindi;
    this.toolbar = toolbar;
    this.tvResult = tvResult;
    this.typingKeyboardHints = typingKeyboardHints;
  }

  @NonNull
  public static ActivitySpellingCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpellingCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters. The binding is returned in both cases.
    return ViewDataBinding.<ActivitySpellingCheckBinding>inflateInternal(inflater, R.layout.activity_spelling_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpellingCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpellingCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivitySpellingCheckBinding>inflateInternal(inflater, R.layout.activity_spelling_check, null, false, component);
  }

  public static ActivitySpellingCheckBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpellingCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_spelling_check tree.
    return (ActivitySpellingCheckBinding)bind(component, view, R.layout.activity_spelling_check);
  }
}
