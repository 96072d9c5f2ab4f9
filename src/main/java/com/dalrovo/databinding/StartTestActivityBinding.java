/*
 * Exposes every view of the quiz result screen as a field and declares no bindable values, so
 * nothing here is filled in by binding. A subclass captures the views into an array and passes
 * them to the protected constructor by cast. bind() wraps an already-inflated start_test_activity
 * view, and there is no inflate helper.
 */
package com.dalrovo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;

/** [old] start_test_activity (activity.TopicResultActivity): score, accuracy and rank of a quiz, answers pie, topic analysis, view solutions. */
public abstract class StartTestActivityBinding extends ViewDataBinding {
  /**
   * StartTestActivityBindingImpl takes this from slot 12 and accuracyValue from slot 11.
   * scorepicker and scoreValue sit in slots 10 and 9 in the same way.
   */
  @NonNull
  public final com.dalrovo.extra.HoloCircleSeekBar accuracypicker;

  @NonNull
  public final android.widget.TextView accuracyValue;

  /**
   * One of ten topic rows (ANTONYMS, BLANKS, CLOZE, IDIOMS, OTHERS, rc, SPELLING, SPOTTING,
   * SUBSTITUTION and SYNONYMS). Each has a tv…Count TextView named after it, and in the Impl each
   * row's slot comes just before its count's, for example SYNONYMS at 17 and tvSynonymsCount at
   * 18.
   */
  @NonNull
  public final android.widget.LinearLayout ANTONYMS;

  @NonNull
  public final android.widget.LinearLayout BLANKS;

  @NonNull
  public final android.widget.LinearLayout bottomFooter;

  @NonNull
  public final android.widget.LinearLayout CLOZE;

  /**
   * correctAttamp, incorrectAttamp and skippedQue are TextViews in slots 5, 6 and 7, followed by
   * pieChart in slot 8.
   */
  @NonNull
  public final android.widget.TextView correctAttamp;

  @NonNull
  public final android.widget.LinearLayout firstLayout;

  @NonNull
  public final android.widget.LinearLayout IDIOMS;

  @NonNull
  public final android.widget.TextView incorrectAttamp;

  @NonNull
  public final android.widget.LinearLayout layout2;

  @NonNull
  public final android.widget.LinearLayout llTopicAnalysis;

  @NonNull
  public final android.widget.LinearLayout OTHERS;

  /**
   * In slot order pbBar (15) comes after rankLayout (13) and RankTextViwe (14).
   */
  @NonNull
  public final android.widget.ProgressBar pbBar;

  @NonNull
  public final com.dalrovo.extra.PieChart pieChart;

  @NonNull
  public final android.widget.LinearLayout quizData;

  @NonNull
  public final android.widget.LinearLayout rankLayout;

  @NonNull
  public final android.widget.TextView RankTextViwe;

  @NonNull
  public final android.widget.LinearLayout rc;

  @NonNull
  public final android.widget.TextView resetQuiz;

  @NonNull
  public final android.widget.LinearLayout ResultLayout;

  @NonNull
  public final com.dalrovo.extra.HoloCircleSeekBar scorepicker;

  @NonNull
  public final android.widget.TextView scoreValue;

  @NonNull
  public final android.widget.TextView skippedQue;

  @NonNull
  public final android.widget.LinearLayout SPELLING;

  @NonNull
  public final android.widget.LinearLayout SPOTTING;

  @NonNull
  public final android.widget.LinearLayout SUBSTITUTION;

  @NonNull
  public final android.widget.LinearLayout SYNONYMS;

  /**
   * Not a view but the child binding of the included toolbar layout. The Impl registers it as a
   * contained binding and forwards invalidation, pending checks and binding passes to it.
   */
  @NonNull
  public final com.dalrovo.databinding.ToolbarBinding toolbar;

  @NonNull
  public final android.widget.TextView tvAntoymsCount;

  @NonNull
  public final android.widget.TextView tvBlanksCount;

  @NonNull
  public final android.widget.TextView tvClozeCount;

  @NonNull
  public final android.widget.TextView tvIdiomsCount;

  @NonNull
  public final android.widget.TextView tvOtherCount;

  @NonNull
  public final android.widget.TextView tvRcCount;

  @NonNull
  public final android.widget.TextView tvSpellCount;

  @NonNull
  public final android.widget.TextView tvSpottingCount;

  @NonNull
  public final android.widget.TextView tvSubsiCount;

  @NonNull
  public final android.widget.TextView tvSynonymsCount;

  @NonNull
  public final android.widget.TextView tvViewAll;

  @NonNull
  public final android.widget.TextView ViewQuiz;

  /**
   * Parameters are in case-insensitive alphabetical order of field name, for example
   * accuracypicker before accuracyValue and rankLayout before RankTextViwe. Adding a view means
   * changing this list, the field list and the Impl's cast at the same position.
   */
  protected StartTestActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dalrovo.extra.HoloCircleSeekBar accuracypicker,
      android.widget.TextView accuracyValue,
      android.widget.LinearLayout ANTONYMS,
      android.widget.LinearLayout BLANKS,
      android.widget.LinearLayout bottomFooter,
      android.widget.LinearLayout CLOZE,
      android.widget.TextView correctAttamp,
      android.widget.LinearLayout firstLayout,
      android.widget.LinearLayout IDIOMS,
      android.widget.TextView incorrectAttamp,
      android.widget.LinearLayout layout2,
      android.widget.LinearLayout llTopicAnalysis,
      android.widget.LinearLayout OTHERS,
      android.widget.ProgressBar pbBar,
      com.dalrovo.extra.PieChart pieChart,
      android.widget.LinearLayout quizData,
      android.widget.LinearLayout rankLayout,
      android.widget.TextView RankTextViwe,
      android.widget.LinearLayout rc,
      android.widget.TextView resetQuiz,
      android.widget.LinearLayout ResultLayout,
      com.dalrovo.extra.HoloCircleSeekBar scorepicker,
      android.widget.TextView scoreValue,
      android.widget.TextView skippedQue,
      android.widget.LinearLayout SPELLING,
      android.widget.LinearLayout SPOTTING,
      android.widget.LinearLayout SUBSTITUTION,
      android.widget.LinearLayout SYNONYMS,
      com.dalrovo.databinding.ToolbarBinding toolbar,
      android.widget.TextView tvAntoymsCount,
      android.widget.TextView tvBlanksCount,
      android.widget.TextView tvClozeCount,
      android.widget.TextView tvIdiomsCount,
      android.widget.TextView tvOtherCount,
      android.widget.TextView tvRcCount,
      android.widget.TextView tvSpellCount,
      android.widget.TextView tvSpottingCount,
      android.widget.TextView tvSubsiCount,
      android.widget.TextView tvSynonymsCount,
      android.widget.TextView tvViewAll,
      android.widget.TextView ViewQuiz) {
    // _localFieldCount comes from the Impl as 1, while the speaking row bindings pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accuracypicker = accuracypicker;
    this.accuracyValue = accuracyValue;
    this.ANTONYMS = ANTONYMS;
    this.BLANKS = BLANKS;
    this.bottomFooter = bottomFooter;
    this.CLOZE = CLOZE;
    this.correctAttamp = correctAttamp;
    this.firstLayout = firstLayout;
    this.IDIOMS = IDIOMS;
    this.incorrectAttamp = incorrectAttamp;
    this.layout2 = layout2;
    this.llTopicAnalysis = llTopicAnalysis;
    this.OTHERS = OTHERS;
    this.pbBar = pbBar;
    this.pieChart = pieChart;
    this.quizData = quizData;
    this.rankLayout = rankLayout;
    this.RankTextViwe = RankTextViwe;
    this.rc = rc;
    this.resetQuiz = resetQuiz;
    this.ResultLayout = ResultLayout;
    this.scorepicker = scorepicker;
    this.scoreValue = scoreValue;
    this.skippedQue = skippedQue;
    this.SPELLING = SPELLING;
    this.SPOTTING = SPOTTING;
    this.SUBSTITUTION = SUBSTITUTION;
    this.SYNONYMS = SYNONYMS;
    this.toolbar = toolbar;
    this.tvAntoymsCount = tvAntoymsCount;
    this.tvBlanksCount = tvBlanksCount;
    this.tvClozeCount = tvClozeCount;
    this.tvIdiomsCount = tvIdiomsCount;
    this.tvOtherCount = tvOtherCount;
    this.tvRcCount = tvRcCount;
    this.tvSpellCount = tvSpellCount;
    this.tvSpottingCount = tvSpottingCount;
    this.tvSubsiCount = tvSubsiCount;
    this.tvSynonymsCount = tvSynonymsCount;
    this.tvViewAll = tvViewAll;
    this.ViewQuiz = ViewQuiz;
  }

  @NonNull
  public static StartTestActivityBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent, and the cast assumes the view was inflated from
    // start_test_activity.
    return (StartTestActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.start_test_activity);
  }
}
