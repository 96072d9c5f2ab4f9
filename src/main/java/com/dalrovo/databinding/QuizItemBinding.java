/*
 * Holds the views of a vocabulary quiz item: back, positive, negative, question and time cards, a
 * progress bar, top and bottom rows, start controls and texts. It also holds nested bindings for
 * the empty-data and offline layouts. Two bindable variables, the hosting quiz detail fragment and
 * the quiz data, sit in protected fields. The abstract setters leave it to a concrete subclass to
 * decide how those values are stored and applied to the views.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.extra.customCardView.AppCardView;
import com.dalrovo.fragment.QuizDetailFragment;
import com.dalrovo.ui.model.VocabQuizData;

public abstract class QuizItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCardView cvBack;

  @NonNull
  public final AppCardView cvNeg;

  @NonNull
  public final AppCardView cvPos;

  @NonNull
  public final ProgressBar cvProgress;

  @NonNull
  public final AppCardView cvQues;

  @NonNull
  public final AppCardView cvTime;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView negative;

  @NonNull
  public final DataLayoutBinding noData;

  @NonNull
  public final LayoutNetworkBinding noInternet;

  @NonNull
  public final RelativeLayout outerLayout;

  @NonNull
  public final TextView positive;

  @NonNull
  public final AppCardView primequiz;

  @NonNull
  public final AppCardView start;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuizStart;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected QuizDetailFragment mFragment;

  @Bindable
  protected VocabQuizData mQuiz;

  /**
   * All eighteen view and nested-binding references are stored in declaration order. The fields
   * are final, so a different view tree needs a new binding instance.
   */
  protected QuizItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCardView cvBack, AppCardView cvNeg, AppCardView cvPos, ProgressBar cvProgress,
      AppCardView cvQues, AppCardView cvTime, LinearLayout llBottom, LinearLayout llTop,
      TextView negative, DataLayoutBinding noData, LayoutNetworkBinding noInternet,
      RelativeLayout outerLayout, TextView positive, AppCardView primequiz, AppCardView start,
      TextView tvQuestion, TextView tvQuizStart, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBack = cvBack;
    this.cvNeg = cvNeg;
    this.cvPos = cvPos;
    this.cvProgress = cvProgress;
    this.cvQues = cvQues;
    this.cvTime = cvTime;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.negative = negative;
    this.noData = noData;
    this.noInternet = noInternet;
    this.outerLayout = outerLayout;
    this.positive = positive;
    this.primequiz = primequiz;
    this.start = start;
    this.tvQuestion = tvQuestion;
    this.tvQuizStart = tvQuizStart;
    this.tvTime = tvTime;
  }

  public abstract void setFragment(@Nullable QuizDetailFragment fragment);

  public abstract void setQuiz(@Nullable VocabQuizData quiz);
}
