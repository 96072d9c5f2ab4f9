/*
 * Declares the typed view references for a help layout built from a root LinearLayout and
 * thirty-six text cells. The cells alternate between a plain TextView whose name ends in 0 and a
 * HindiTextView whose name ends in 1, giving eighteen pairs numbered 0 through 17. The abstract
 * class holds only the references, and a subclass looks the views up and passes each one to the
 * constructor. Every field is final and marked non-null, so each view must be present when the
 * binding is built and cannot be swapped out afterwards.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.keyboard.HindiTextView;

/**
 * Views are reached through these public fields, so changing a type in the layout means changing
 * the field type here and the cast in the subclass.
 */
public abstract class HindihelpBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout kbhelpId;

  @NonNull
  public final TextView tc00;

  @NonNull
  public final HindiTextView tc01;

  @NonNull
  public final TextView tc10;

  @NonNull
  public final TextView tc100;

  @NonNull
  public final HindiTextView tc101;

  @NonNull
  public final HindiTextView tc11;

  @NonNull
  public final TextView tc110;

  @NonNull
  public final HindiTextView tc111;

  @NonNull
  public final TextView tc120;

  @NonNull
  public final HindiTextView tc121;

  @NonNull
  public final TextView tc130;

  @NonNull
  public final HindiTextView tc131;

  @NonNull
  public final TextView tc140;

  @NonNull
  public final HindiTextView tc141;

  @NonNull
  public final TextView tc150;

  @NonNull
  public final HindiTextView tc151;

  @NonNull
  public final TextView tc160;

  @NonNull
  public final HindiTextView tc161;

  @NonNull
  public final TextView tc170;

  @NonNull
  public final HindiTextView tc171;

  @NonNull
  public final TextView tc20;

  @NonNull
  public final HindiTextView tc21;

  @NonNull
  public final TextView tc30;

  @NonNull
  public final HindiTextView tc31;

  @NonNull
  public final TextView tc40;

  @NonNull
  public final HindiTextView tc41;

  @NonNull
  public final TextView tc50;

  @NonNull
  public final HindiTextView tc51;

  @NonNull
  public final TextView tc60;

  @NonNull
  public final HindiTextView tc61;

  @NonNull
  public final TextView tc70;

  @NonNull
  public final HindiTextView tc71;

  @NonNull
  public final TextView tc80;

  @NonNull
  public final HindiTextView tc81;

  @NonNull
  public final TextView tc90;

  @NonNull
  public final HindiTextView tc91;

  /**
   * The parameters follow the fields' alphabetical order, so tc100 comes before tc11, not the
   * cells' numeric order; a subclass must pass the views in this order.
   */
  protected HindihelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout kbhelpId, TextView tc00, HindiTextView tc01, TextView tc10, TextView tc100,
      HindiTextView tc101, HindiTextView tc11, TextView tc110, HindiTextView tc111,
      TextView tc120, HindiTextView tc121, TextView tc130, HindiTextView tc131, TextView tc140,
      HindiTextView tc141, TextView tc150, HindiTextView tc151, TextView tc160, HindiTextView tc161,
      TextView tc170, HindiTextView tc171, TextView tc20, HindiTextView tc21, TextView tc30,
      HindiTextView tc31, TextView tc40, HindiTextView tc41, TextView tc50, HindiTextView tc51,
      TextView tc60, HindiTextView tc61, TextView tc70, HindiTextView tc71, TextView tc80,
      HindiTextView tc81, TextView tc90, HindiTextView tc91) {
    // The base class has to receive the binding component, the root view and the count of observed
    // fields before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are assigned one for one in parameter order; a mismatched argument would put a
    // view of the right type under the wrong name.
    this.kbhelpId = kbhelpId;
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
  }
}
