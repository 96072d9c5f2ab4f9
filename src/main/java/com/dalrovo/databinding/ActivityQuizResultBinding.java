/*
 * Holds typed references to the views of the quiz-result screen and to the binding of its included
 * toolbar, so callers can reach them without looking up ids. The protected constructor passes the
 * binding component, root and observable-field count to ViewDataBinding and stores each remaining
 * argument in the public final field of the same name. ActivityQuizResultBindingImpl supplies
 * those arguments by casting slots of its bindings array.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.dalrovo.extra.HoloCircleSeekBar;
import com.dalrovo.extra.customCardView.AppCardView;
import com.github.mikephil.charting.charts.PieChart;

/**
 * Abstract because inflation creates ActivityQuizResultBindingImpl, which implements the
 * ViewDataBinding callbacks.
 */
public abstract class ActivityQuizResultBinding extends ViewDataBinding {
  /**
   * The nine uppercase RelativeLayout fields come from the odd slots 25 to 43 of the subclass's id
   * table; slot 41 among those is rc. The next even slot in each case holds the TextView stored in
   * the matching count field, for example SYNONYMS at slot 25 and tvSynonymsCount at slot 26.
   */
  @NonNull
  public final RelativeLayout ANTONYMS;

  @NonNull
  public final RelativeLayout BLANKS;

  @NonNull
  public final RelativeLayout CLOZE;

  @NonNull
  public final RelativeLayout IDIOMS;

  @NonNull
  public final RelativeLayout OTHERS;

  @NonNull
  public final RelativeLayout SPELLING;

  @NonNull
  public final RelativeLayout SPOTTING;

  @NonNull
  public final RelativeLayout SUBSTITUTION;

  @NonNull
  public final RelativeLayout SYNONYMS;

  @NonNull
  public final TextView accuracyValue;

  /**
   * accuracypicker and timepicker are both HoloCircleSeekBar views, filled from slots 17 and 19.
   */
  @NonNull
  public final HoloCircleSeekBar accuracypicker;

  /**
   * A PieChart from the MPAndroidChart library, filled from slot 10.
   */
  @NonNull
  public final PieChart chartQuestion;

  /**
   * Typed only as View, filled from slot 21.
   */
  @NonNull
  public final View chartScoreViewline;

  @NonNull
  public final LinearLayout charts;

  @NonNull
  public final TextView correctCount;

  /**
   * cvOnlineTest and cvTest are androidx CardView, while the other cv fields and otsLayout are
   * AppCardView. The subclass casts must keep these types apart.
   */
  @NonNull
  public final CardView cvOnlineTest;

  @NonNull
  public final AppCardView cvPractice;

  @NonNull
  public final AppCardView cvReattemp;

  @NonNull
  public final AppCardView cvSoulation;

  @NonNull
  public final CardView cvTest;

  @NonNull
  public final AppCardView cvTopic;

  @NonNull
  public final LinearLayout graphLayout;

  @NonNull
  public final TextView incorrectCount;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivPerforamce;

  /**
   * Filled from slot 0, which is the root view of the layout itself, not a child; the subclass
   * clears its tag.
   */
  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView noAttemptedCount;

  @NonNull
  public final AppCardView otsLayout;

  @NonNull
  public final RelativeLayout rc;

  /**
   * A ShimmerRecyclerView filled from slot 47.
   */
  @NonNull
  public final ShimmerRecyclerView rvHomePara;

  @NonNull
  public final TextView scoreValue;

  @NonNull
  public final HoloCircleSeekBar timepicker;

  /**
   * A nested binding for the included toolbar layout, not a view. The subclass registers it as a
   * child binding and forwards invalidation, pending checks and execution to it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView totalAttempt;

  @NonNull
  public final TextView tvAntoymsCount;

  @NonNull
  public final TextView tvBlanksCount;

  @NonNull
  public final TextView tvClozeCount;

  @NonNull
  public final TextView tvIdiomsCount;

  @NonNull
  public final TextView tvOtherCount;

  @NonNull
  public final TextView tvPerformane;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRcCount;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSpellCount;

  @NonNull
  public final TextView tvSpottingCount;

  @NonNull
  public final TextView tvSubsiCount;

  @NonNull
  public final TextView tvSynonymsCount;

  @NonNull
  public final TextView tvTotalRank;

  @NonNull
  public final TextView tvTotalscore;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding tracks; the subclass passes 1,
   * for the toolbar. Many parameters share the type TextView or RelativeLayout, so passing two of
   * them in swapped order would still compile and leave the fields pointing at the wrong views.
   */
  protected ActivityQuizResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout ANTONYMS, RelativeLayout BLANKS, RelativeLayout CLOZE,
      RelativeLayout IDIOMS, RelativeLayout OTHERS, RelativeLayout SPELLING,
      RelativeLayout SPOTTING, RelativeLayout SUBSTITUTION, RelativeLayout SYNONYMS,
      TextView accuracyValue, HoloCircleSeekBar accuracypicker, PieChart chartQuestion,
      View chartScoreViewline, LinearLayout charts, TextView correctCount,
      CardView cvOnlineTest, AppCardView cvPractice, AppCardView cvReattemp,
      AppCardView cvSoulation, CardView cvTest, AppCardView cvTopic, LinearLayout graphLayout,
      TextView incorrectCount, AppCompatImageView ivInfo, AppCompatImageView ivPerforamce,
      RelativeLayout layout2, LinearLayout llScore, TextView noAttemptedCount,
      AppCardView otsLayout, RelativeLayout rc, ShimmerRecyclerView rvHomePara,
      TextView scoreValue, HoloCircleSeekBar timepicker, ToolbarBinding toolbar,
      TextView totalAttempt, TextView tvAntoymsCount, TextView tvBlanksCount,
      TextView tvClozeCount, TextView tvIdiomsCount, TextView tvOtherCount,
      TextView tvPerformane, TextView tvRank, TextView tvRcCount, TextView tvScore,
      TextView tvSpellCount, TextView tvSpottingCount, TextView tvSubsiCount,
      TextView tvSynonymsCount, TextView tvTotalRank, TextView tvTotalscore) {
    // Must run before the field assignments, as Java requires. ViewDataBinding keeps the binding
    // component and root from here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ANTONYMS = ANTONYMS;
    this.BLANKS = BLANKS;
    this.CLOZE = CLOZE;
    this.IDIOMS = IDIOMS;
    this.OTHERS = OTHERS;
    this.SPELLING = SPELLING;
    this.SPOTTING = SPOTTING;
    this.SUBSTITUTION = SUBSTITUTION;
    this.SYNONYMS = SYNONYMS;
    this.accuracyValue = accuracyValue;
    this.accuracypicker = accuracypicker;
    this.chartQuestion = chartQuestion;
    this.chartScoreViewline = chartScoreViewline;
    this.charts = charts;
    this.correctCount = correctCount;
    this.cvOnlineTest = cvOnlineTest;
    this.cvPractice = cvPractice;
    this.cvReattemp = cvReattemp;
    this.cvSoulation = cvSoulation;
    this.cvTest = cvTest;
    this.cvTopic = cvTopic;
    this.graphLayout = graphLayout;
    this.incorrectCount = incorrectCount;
    this.ivInfo = ivInfo;
    this.ivPerforamce = ivPerforamce;
    this.layout2 = layout2;
    this.llScore = llScore;
    this.noAttemptedCount = noAttemptedCount;
    this.otsLayout = otsLayout;
    this.rc = rc;
    this.rvHomePara = rvHomePara;
    this.scoreValue = scoreValue;
    this.timepicker = timepicker;
    this.toolbar = toolbar;
    this.totalAttempt = totalAttempt;
    this.tvAntoymsCount = tvAntoymsCount;
    this.tvBlanksCount = tvBlanksCount;
    this.tvClozeCount = tvClozeCount;
    this.tvIdiomsCount = tvIdiomsCount;
    this.tvOtherCount = tvOtherCount;
    this.tvPerformane = tvPerformane;
    this.tvRank = tvRank;
    this.tvRcCount = tvRcCount;
    this.tvScore = tvScore;
    this.tvSpellCount = tvSpellCount;
    this.tvSpottingCount = tvSpottingCount;
    this.tvSubsiCount = tvSubsiCount;
    this.tvSynonymsCount = tvSynonymsCount;
    this.tvTotalRank = tvTotalRank;
    this.tvTotalscore = tvTotalscore;
  }
}
