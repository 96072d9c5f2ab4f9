/*
 * Gives typed access to a course row: the courseName and tvCount text views plus three variables,
 * the row index, the CourseItem and the adapter's click listener. Callers inflate or bind a row
 * through the static methods, then set the variables. The subclass shows the index in tvCount and
 * wires taps on the row root to the listener. The binding never writes courseName, so its text is
 * the caller's job.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;
import com.dalrovo.adapters.CourseAdapter;
import com.dalrovo.ui.model.CourseItem;

/**
 * One course row: its number and title. A tap is passed to onItemClickListener.
 */
public abstract class CourseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView courseName;

  /**
   * Receives String.valueOf(index) on each rebind where the index or the rebind-all flag changed.
   */
  @NonNull
  public final TextView tvCount;

  /**
   * Boxed, so it may be null. The click handler unboxes it with safeUnbox and subtracts one.
   */
  @Bindable
  protected Integer mIndex;

  /**
   * Passed unchanged to the click callback; the binding reads none of its fields.
   */
  @Bindable
  protected CourseItem mItem;

  /**
   * When this is null, the row root gets no click listener at all.
   */
  @Bindable
  protected CourseAdapter.OnItemClickListener mOnItemClickListener;

  protected CourseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView courseName,
      TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.courseName = courseName;
    this.tvCount = tvCount;
  }

  /**
   * Implementations must flag the change and schedule a rebind; setting only the field would leave
   * tvCount showing the old value.
   */
  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  public abstract void setItem(@Nullable CourseItem item);

  @Nullable
  public CourseItem getItem() {
    return mItem;
  }

  /**
   * A change here takes effect only on the next binding pass, when the row's click handler is
   * rebuilt.
   */
  public abstract void setOnItemClickListener(@Nullable CourseAdapter.OnItemClickListener onItemClickListener);

  @Nullable
  public CourseAdapter.OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // R.layout.course_item selects both the layout to inflate and, through inflateInternal, the
    // binding class returned.
    return ViewDataBinding.<CourseItemBinding>inflateInternal(inflater, R.layout.course_item, root, attachToRoot, component);
  }

  @NonNull
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CourseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CourseItemBinding>inflateInternal(inflater, R.layout.course_item, null, false, component);
  }

  public static CourseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CourseItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CourseItemBinding)bind(component, view, R.layout.course_item);
  }
}
