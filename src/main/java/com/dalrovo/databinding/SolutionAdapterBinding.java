/*
 * Holds the views of one solution page as public final fields fixed at construction: the meaning
 * line and sound icon, the direction and question text, the explanation, and five option rows.
 * Each option row has a RelativeLayout and three TextViews. The one variable is a QuestionList,
 * stored by the concrete setData and returned by getData. The static bind attaches an already
 * inflated solution_adapter view to this type.
 */
package com.dalrovo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;

/** [old] solution_adapter: one solution page of activity.SolutionActivity (tapped word meaning, question, marked options, explanation). */
public abstract class SolutionAdapterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView Explation;

  /**
   * IDA to IDE, tvOptionA to tvOptionE and txtA to txtE are three text views per option. In the
   * concrete binding's id table, each letter's views take the slots right after that letter's
   * QueALayout to QueELayout slot.
   */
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

  @NonNull
  public final android.widget.LinearLayout linearLayout2;

  /**
   * The five RelativeLayout rows, one per option letter A to E.
   */
  @NonNull
  public final android.widget.RelativeLayout QueALayout;

  @NonNull
  public final android.widget.RelativeLayout QueBLayout;

  @NonNull
  public final android.widget.RelativeLayout QueCLayout;

  @NonNull
  public final android.widget.RelativeLayout QueDLayout;

  @NonNull
  public final android.widget.RelativeLayout QueELayout;

  @NonNull
  public final android.widget.LinearLayout scrollViewLayout;

  @NonNull
  public final android.widget.ImageView soundplay;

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
  public final android.widget.TextView txtA;

  @NonNull
  public final android.widget.TextView txtB;

  @NonNull
  public final android.widget.TextView txtC;

  @NonNull
  public final android.widget.TextView txtD;

  @NonNull
  public final android.widget.TextView txtE;

  @NonNull
  public final android.widget.TextView txtQuestion;

  @NonNull
  public final android.widget.TextView voiceMeaning;

  /**
   * Holds the last QuestionList passed to setData, null until then. getData only returns this
   * field, and the concrete binding writes no view from it.
   */
  @Bindable
  protected com.dalrovo.modal.QuestionList mData;

  /**
   * Parameters arrive in declaration order, not in slot order. The concrete constructor casts each
   * slot and reorders them, so adding a view means changing both this parameter list and that
   * call.
   */
  protected SolutionAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView Explation,
      android.widget.TextView IDA,
      android.widget.TextView IDB,
      android.widget.TextView IDC,
      android.widget.TextView IDD,
      android.widget.TextView IDE,
      android.widget.LinearLayout linearLayout2,
      android.widget.RelativeLayout QueALayout,
      android.widget.RelativeLayout QueBLayout,
      android.widget.RelativeLayout QueCLayout,
      android.widget.RelativeLayout QueDLayout,
      android.widget.RelativeLayout QueELayout,
      android.widget.LinearLayout scrollViewLayout,
      android.widget.ImageView soundplay,
      android.widget.TextView tvDirection,
      android.widget.TextView tvOptionA,
      android.widget.TextView tvOptionB,
      android.widget.TextView tvOptionC,
      android.widget.TextView tvOptionD,
      android.widget.TextView tvOptionE,
      android.widget.TextView txtA,
      android.widget.TextView txtB,
      android.widget.TextView txtC,
      android.widget.TextView txtD,
      android.widget.TextView txtE,
      android.widget.TextView txtQuestion,
      android.widget.TextView voiceMeaning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Explation = Explation;
    this.IDA = IDA;
    this.IDB = IDB;
    this.IDC = IDC;
    this.IDD = IDD;
    this.IDE = IDE;
    this.linearLayout2 = linearLayout2;
    this.QueALayout = QueALayout;
    this.QueBLayout = QueBLayout;
    this.QueCLayout = QueCLayout;
    this.QueDLayout = QueDLayout;
    this.QueELayout = QueELayout;
    this.scrollViewLayout = scrollViewLayout;
    this.soundplay = soundplay;
    this.tvDirection = tvDirection;
    this.tvOptionA = tvOptionA;
    this.tvOptionB = tvOptionB;
    this.tvOptionC = tvOptionC;
    this.tvOptionD = tvOptionD;
    this.tvOptionE = tvOptionE;
    this.txtA = txtA;
    this.txtB = txtB;
    this.txtC = txtC;
    this.txtD = txtD;
    this.txtE = txtE;
    this.txtQuestion = txtQuestion;
    this.voiceMeaning = voiceMeaning;
  }

  public abstract void setData(@Nullable com.dalrovo.modal.QuestionList data);

  @Nullable
  public com.dalrovo.modal.QuestionList getData() {
    return mData;
  }

  /**
   * Uses the default binding component and the solution_adapter layout id. The cast holds only
   * when the view belongs to that layout.
   */
  @NonNull
  public static SolutionAdapterBinding bind(@NonNull View view) {
    return (SolutionAdapterBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.solution_adapter);
  }
}
