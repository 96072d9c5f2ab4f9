/*
 * Holds typed references to the views of one start_test_adapter page, so callers reach them as
 * fields instead of calling findViewById. The abstract class fixes the set of fields.
 * StartTestAdapterBindingImpl fills them from the views it maps out of the inflated tree, and bind
 * wraps a root that is already inflated. No variables or observable fields are declared, so the
 * binding never pushes data into these views; callers set text, visibility and click listeners on
 * the fields themselves.
 */
package com.dalrovo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;

/** [old] start_test_adapter: one question page of activity.QuestionQuiz (direction, question, options A-E, clear and submit). */
public abstract class StartTestAdapterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button BtnClear;

  @NonNull
  public final android.widget.Button BtnSubmit;

  @NonNull
  public final android.widget.TextView IDA;

  @NonNull
  public final android.widget.TextView IDB;

  @NonNull
  public final android.widget.TextView IDC;

  @NonNull
  public final android.widget.TextView IDD;

  @NonNull
  public final android.widget.TextView IDE;

  /**
   * Letters A to E each have a QueXLayout, an IDX view and a tvOptionX view, so the fifteen option
   * fields form five parallel sets.
   */
  @NonNull
  public final android.widget.LinearLayout QueALayout;

  @NonNull
  public final android.widget.LinearLayout QueBLayout;

  @NonNull
  public final android.widget.LinearLayout QueCLayout;

  @NonNull
  public final android.widget.LinearLayout QueDLayout;

  @NonNull
  public final android.widget.LinearLayout QueELayout;

  @NonNull
  public final android.widget.TextView tvDirection;

  @NonNull
  public final android.widget.TextView tvOptionA;

  @NonNull
  public final android.widget.TextView tvOptionB;

  @NonNull
  public final android.widget.TextView tvOptionC;

  @NonNull
  public final android.widget.TextView tvOptionD;

  @NonNull
  public final android.widget.TextView tvOptionE;

  @NonNull
  public final android.widget.TextView txtQuestion;

  /**
   * Passes the binding component, root and count of tracked fields to ViewDataBinding, then stores
   * each view argument. The Impl supplies them by position, so swapping two arguments of the same
   * type would compile yet bind the wrong view.
   */
  protected StartTestAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button BtnClear,
      android.widget.Button BtnSubmit,
      android.widget.TextView IDA,
      android.widget.TextView IDB,
      android.widget.TextView IDC,
      android.widget.TextView IDD,
      android.widget.TextView IDE,
      android.widget.LinearLayout QueALayout,
      android.widget.LinearLayout QueBLayout,
      android.widget.LinearLayout QueCLayout,
      android.widget.LinearLayout QueDLayout,
      android.widget.LinearLayout QueELayout,
      android.widget.TextView tvDirection,
      android.widget.TextView tvOptionA,
      android.widget.TextView tvOptionB,
      android.widget.TextView tvOptionC,
      android.widget.TextView tvOptionD,
      android.widget.TextView tvOptionE,
      android.widget.TextView txtQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BtnClear = BtnClear;
    this.BtnSubmit = BtnSubmit;
    this.IDA = IDA;
    this.IDB = IDB;
    this.IDC = IDC;
    this.IDD = IDD;
    this.IDE = IDE;
    this.QueALayout = QueALayout;
    this.QueBLayout = QueBLayout;
    this.QueCLayout = QueCLayout;
    this.QueDLayout = QueDLayout;
    this.QueELayout = QueELayout;
    this.tvDirection = tvDirection;
    this.tvOptionA = tvOptionA;
    this.tvOptionB = tvOptionB;
    this.tvOptionC = tvOptionC;
    this.tvOptionD = tvOptionD;
    this.tvOptionE = tvOptionE;
    this.txtQuestion = txtQuestion;
  }

  /**
   * Binds an already inflated view using the default binding component and the start_test_adapter
   * layout id. The view must be the root of that layout, and the result is cast because the base
   * bind returns a ViewDataBinding.
   */
  @NonNull
  public static StartTestAdapterBinding bind(@NonNull View view) {
    return (StartTestAdapterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.start_test_adapter);
  }
}
