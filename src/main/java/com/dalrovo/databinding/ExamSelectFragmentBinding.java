/*
 * Declares the binding for the exam-picking sheet: it exposes the list view for callers to fill
 * and one bindable fragment variable, set through the implementation's setter and read back by the
 * getter here.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Bottom sheet listing the exams of a test series (examSelectList).
 */
public abstract class ExamSelectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView examSelectList;

  /**
   * Returned as-is by getFragment; stays null until setFragment runs.
   */
  @Bindable
  protected com.dalrovo.dialogFragments.ExamSelectFragment mFragment;

  protected ExamSelectFragmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView examSelectList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.examSelectList = examSelectList;
  }

  public abstract void setFragment(@Nullable com.dalrovo.dialogFragments.ExamSelectFragment fragment);

  @Nullable
  public com.dalrovo.dialogFragments.ExamSelectFragment getFragment() {
    return mFragment;
  }
}
