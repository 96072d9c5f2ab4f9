/*
 * Declares the binding for exam_view_layout rows: three public views (a FrameLayout, a TextView
 * and an ImageView) plus the model, listener and index variables, whose setters the implementation
 * supplies.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;
import com.dalrovo.adapter.SpokenAdapter;
import com.dalrovo.modal.ExamListModal;

/** [old] exam_view_layout (adapter.SpokenAdapter): a numbered exam row with its title; a tap goes to the listener with the row's index and exam. */
public abstract class ExamViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView colottxt;

  @NonNull
  public final FrameLayout layoutcolor;

  @NonNull
  public final ImageView lockStstus;

  @Bindable
  protected ExamListModal mModel;

  @Bindable
  protected SpokenAdapter.OnItemClickListener mOnItemClickListener;

  /**
   * Boxed and nullable; the click callback unboxes it.
   */
  @Bindable
  protected Integer mIndex;

  protected ExamViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView colottxt, FrameLayout layoutcolor, ImageView lockStstus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colottxt = colottxt;
    this.layoutcolor = layoutcolor;
    this.lockStstus = lockStstus;
  }

  public abstract void setModel(@Nullable ExamListModal model);

  public abstract void setOnItemClickListener(@Nullable SpokenAdapter.OnItemClickListener onItemClickListener);

  public abstract void setIndex(@Nullable Integer index);

  /**
   * Attaches a binding to an already inflated view, using the default binding component and the
   * exam_view_layout resource; the cast assumes the view was inflated from that layout.
   */
  public static ExamViewLayoutBinding bind(@NonNull View view) {
    return (ExamViewLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.exam_view_layout);
  }
}
