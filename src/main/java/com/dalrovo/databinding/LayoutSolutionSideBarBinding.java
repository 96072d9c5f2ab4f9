/*
 * Exposes the palette's eight views as final fields, set once by the subclass constructor. bind
 * attaches to an already inflated view through DataBindingUtil's default component. No bindable
 * variables are declared, so the caller must set the text and the list adapter on these views
 * directly.
 */
package com.dalrovo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;

/** [old] layout_solution_side_bar: the question palette in the drawer of activity_question_quiz (legend, grid/list toggle, numbers). */
public abstract class LayoutSolutionSideBarBinding extends ViewDataBinding {
  /**
   * Correct, InCorrect and unans keep their capitalization as field names, matching the view ids
   * they are found by.
   */
  @NonNull
  public final android.widget.TextView Correct;

  @NonNull
  public final android.widget.ImageView grid;

  @NonNull
  public final android.widget.TextView InCorrect;

  @NonNull
  public final android.widget.ImageView list;

  /**
   * Holds the question numbers. Whether they show as a grid or a list is up to the caller, since
   * no code here reacts to the grid and list views.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final android.widget.TextView testName;

  @NonNull
  public final android.widget.TextView tvTotalView;

  @NonNull
  public final android.widget.TextView unans;

  protected LayoutSolutionSideBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView Correct,
      android.widget.ImageView grid,
      android.widget.TextView InCorrect,
      android.widget.ImageView list,
      androidx.recyclerview.widget.RecyclerView recycler,
      android.widget.TextView testName,
      android.widget.TextView tvTotalView,
      android.widget.TextView unans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Correct = Correct;
    this.grid = grid;
    this.InCorrect = InCorrect;
    this.list = list;
    this.recycler = recycler;
    this.testName = testName;
    this.tvTotalView = tvTotalView;
    this.unans = unans;
  }

  @NonNull
  public static LayoutSolutionSideBarBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from layout_solution_side_bar, so the binding
    // returned is of this type.
    return (LayoutSolutionSideBarBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_solution_side_bar);
  }
}
