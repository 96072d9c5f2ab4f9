/*
 * Exposes the submit dialog's four views as public fields and declares no bindable variables, so
 * callers set texts and click handlers directly on answered, skippedQueTest, submitTest and
 * resumeTest.
 */
package com.dalrovo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;

/** [old] test_submit: the submit dialog of activity.QuestionQuiz (answered and skipped counts, submit, resume). */
public abstract class TestSubmitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView answered;

  @NonNull
  public final android.widget.Button resumeTest;

  @NonNull
  public final android.widget.TextView skippedQueTest;

  @NonNull
  public final android.widget.Button submitTest;

  protected TestSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView answered,
      android.widget.Button resumeTest,
      android.widget.TextView skippedQueTest,
      android.widget.Button submitTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answered = answered;
    this.resumeTest = resumeTest;
    this.skippedQueTest = skippedQueTest;
    this.submitTest = submitTest;
  }

  /**
   * Wraps a view that was already inflated, using the default binding component. The layout id
   * selects which binding class is built for the view, which is why the result can be cast to this
   * type.
   */
  @NonNull
  public static TestSubmitBinding bind(@NonNull View view) {
    return (TestSubmitBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.test_submit);
  }
}
