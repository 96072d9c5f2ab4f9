/*
 * Declares the named views of a quiz attempt screen: five sets lettered A to E, each with an
 * IDA–IDE TextView, an option TextView and a RelativeLayout, plus a question text, a recycler,
 * timer, navigation and icon views. Two bindable sources are held, a VocabQuizQuestion as item and
 * VocabQuizData as data, and concrete subclasses set them through the abstract setters. The
 * constructor only stores the views it is given, so every field is fixed once the binding is
 * built.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.extra.customCardView.AppCardView;
import com.dalrovo.ui.model.VocabQuizData;
import com.dalrovo.ui.model.VocabQuizQuestion;

public abstract class ActivityQuizAttempBinding extends ViewDataBinding {
  @NonNull
  public final TextView IDA;

  @NonNull
  public final TextView IDB;

  @NonNull
  public final TextView IDC;

  @NonNull
  public final TextView IDD;

  @NonNull
  public final TextView IDE;

  @NonNull
  public final RelativeLayout QueALayout;

  @NonNull
  public final RelativeLayout QueBLayout;

  @NonNull
  public final RelativeLayout QueCLayout;

  @NonNull
  public final RelativeLayout QueDLayout;

  @NonNull
  public final RelativeLayout QueELayout;

  @NonNull
  public final AppCardView cvNumbers;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivPause;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView quizRecycler;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOptionA;

  @NonNull
  public final TextView tvOptionB;

  @NonNull
  public final TextView tvOptionC;

  @NonNull
  public final TextView tvOptionD;

  @NonNull
  public final TextView tvOptionE;

  @NonNull
  public final TextView tvPrev;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtQuestion;

  /**
   * Protected so a subclass setter can store the question before rebinding the views that show it.
   */
  @Bindable
  protected VocabQuizQuestion mItem;

  /**
   * Held alongside item so a subclass can bind views from both the quiz-wide data and the current
   * question.
   */
  @Bindable
  protected VocabQuizData mData;

  /**
   * The subclass locates every view and passes each one in; _localFieldCount tells the base class
   * how many observed fields to track.
   */
  protected ActivityQuizAttempBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView IDA, TextView IDB, TextView IDC, TextView IDD, TextView IDE,
      RelativeLayout QueALayout, RelativeLayout QueBLayout, RelativeLayout QueCLayout,
      RelativeLayout QueDLayout, RelativeLayout QueELayout, AppCardView cvNumbers,
      AppCompatImageView ivDelete, AppCompatImageView ivMore, AppCompatImageView ivPause,
      LinearLayout llTime, RecyclerView quizRecycler, RelativeLayout rlBottom,
      TextView tvDirection, TextView tvNext, TextView tvOptionA, TextView tvOptionB,
      TextView tvOptionC, TextView tvOptionD, TextView tvOptionE, TextView tvPrev,
      TextView tvTime, TextView txtQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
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
    this.cvNumbers = cvNumbers;
    this.ivDelete = ivDelete;
    this.ivMore = ivMore;
    this.ivPause = ivPause;
    this.llTime = llTime;
    this.quizRecycler = quizRecycler;
    this.rlBottom = rlBottom;
    this.tvDirection = tvDirection;
    this.tvNext = tvNext;
    this.tvOptionA = tvOptionA;
    this.tvOptionB = tvOptionB;
    this.tvOptionC = tvOptionC;
    this.tvOptionD = tvOptionD;
    this.tvOptionE = tvOptionE;
    this.tvPrev = tvPrev;
    this.tvTime = tvTime;
    this.txtQuestion = txtQuestion;
  }

  public abstract void setItem(@Nullable VocabQuizQuestion item);

  /**
   * Abstract like setItem, letting callers pass the quiz data without knowing the concrete
   * subclass.
   */
  public abstract void setData(@Nullable VocabQuizData data);
}
