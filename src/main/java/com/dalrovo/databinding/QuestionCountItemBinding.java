/*
 * Exposes the views of a question-count panel: answered and unanswered cards with their count
 * texts, a RecyclerView list and a submit area. It also holds a bindable QuestionCountsFragment.
 * The constructor only stores the views its subclass locates; setFragment is left to the subclass,
 * which points submit clicks at the fragment.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.dialogFragments.QuestionCountsFragment;
import com.dalrovo.extra.customCardView.AppCardView;

public abstract class QuestionCountItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCardView cvAnswered;

  @NonNull
  public final AppCardView cvUnanswered;

  @NonNull
  public final RecyclerView rvCountList;

  @NonNull
  public final RelativeLayout submit;

  @NonNull
  public final TextView tvAnswered;

  @NonNull
  public final TextView tvUnanswered;

  /**
   * Read by the subclass's executeBindings to build the submit click listener.
   */
  @Bindable
  protected QuestionCountsFragment mFragment;

  protected QuestionCountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCardView cvAnswered, AppCardView cvUnanswered, RecyclerView rvCountList,
      RelativeLayout submit, TextView tvAnswered, TextView tvUnanswered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAnswered = cvAnswered;
    this.cvUnanswered = cvUnanswered;
    this.rvCountList = rvCountList;
    this.submit = submit;
    this.tvAnswered = tvAnswered;
    this.tvUnanswered = tvUnanswered;
  }

  public abstract void setFragment(@Nullable QuestionCountsFragment fragment);
}
