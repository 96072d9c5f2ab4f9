/*
 * Typed access to the activity_question_quiz views, wrapped in a drawer whose side bar is an
 * included binding. It also declares three bindable values: a position, a size and a string.
 * Getters read the protected fields directly, while the abstract setters let the concrete class
 * store each value and schedule the view update. Only bind is offered, so the layout must already
 * be inflated, for example as an activity's content view.
 */
package com.dalrovo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;

/** [old] activity_question_quiz (activity.QuestionQuiz and SolutionActivity): top bar with timer, progress, question pager, palette drawer. */
public abstract class ActivityQuestionQuizBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backimage;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawer;

  @NonNull
  public final android.widget.ImageView icBookmark;

  @NonNull
  public final android.widget.ImageView icReportQuiz;

  @NonNull
  public final android.widget.ImageView icShareQuiz;

  @NonNull
  public final android.widget.ImageView imgList;

  @NonNull
  public final xyz.hanks.library.bang.SmallBangView likeText;

  @NonNull
  public final android.widget.LinearLayout mainLayout;

  @NonNull
  public final androidx.viewpager.widget.ViewPager pager;

  @NonNull
  public final android.widget.ProgressBar pb;

  @NonNull
  public final com.dalrovo.databinding.LayoutSolutionSideBarBinding sideBar;

  @NonNull
  public final android.widget.TextView timer;

  /**
   * Primitive fields default to 0 until a setter runs, so getIndexPos and getIndexSize return 0 on
   * a fresh binding.
   */
  @Bindable
  protected int mIndexPos;

  @Bindable
  protected int mIndexSize;

  /**
   * Null until setStr is called; the concrete class shows it in a text view.
   */
  @Bindable
  protected java.lang.String mStr;

  protected ActivityQuestionQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backimage,
      androidx.drawerlayout.widget.DrawerLayout drawer,
      android.widget.ImageView icBookmark,
      android.widget.ImageView icReportQuiz,
      android.widget.ImageView icShareQuiz,
      android.widget.ImageView imgList,
      xyz.hanks.library.bang.SmallBangView likeText,
      android.widget.LinearLayout mainLayout,
      androidx.viewpager.widget.ViewPager pager,
      android.widget.ProgressBar pb,
      com.dalrovo.databinding.LayoutSolutionSideBarBinding sideBar,
      android.widget.TextView timer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backimage = backimage;
    this.drawer = drawer;
    this.icBookmark = icBookmark;
    this.icReportQuiz = icReportQuiz;
    this.icShareQuiz = icShareQuiz;
    this.imgList = imgList;
    this.likeText = likeText;
    this.mainLayout = mainLayout;
    this.pager = pager;
    this.pb = pb;
    this.sideBar = sideBar;
    this.timer = timer;
  }

  public abstract void setIndexPos(@Nullable int indexPos);

  @Nullable
  public int getIndexPos() {
    // Returns the stored value without touching the views or the pending bindings.
    return mIndexPos;
  }

  public abstract void setIndexSize(@Nullable int indexSize);

  @Nullable
  public int getIndexSize() {
    return mIndexSize;
  }

  public abstract void setStr(@Nullable java.lang.String str);

  @Nullable
  public java.lang.String getStr() {
    return mStr;
  }

  @NonNull
  public static ActivityQuestionQuizBinding bind(@NonNull View view) {
    // Casts whatever binding the library produces for activity_question_quiz on this view; the
    // view must have been inflated from that layout.
    return (ActivityQuestionQuizBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_question_quiz);
  }
}
