/*
 * Declares the views and bindable state of one quiz index cell: an outer layout, a dot image and
 * an index container, plus the cell's position, the selected position and a click listener from
 * the quiz index adapter.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.adapters.QuizIndexAdapter;

public abstract class QuizIndexItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dataOuter;

  @NonNull
  public final AppCompatImageView imgDot;

  @NonNull
  public final RelativeLayout tvIndex;

  @Bindable
  protected int mIndex;

  @Bindable
  protected QuizIndexAdapter.OnItemClickListener mOnItemClickListener;

  @Bindable
  protected int mSelectedPos;

  /**
   * Only the three view references are stored; the bindable fields keep their Java defaults of
   * zero or null until a subclass sets them.
   */
  protected QuizIndexItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dataOuter, AppCompatImageView imgDot, RelativeLayout tvIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.imgDot = imgDot;
    this.tvIndex = tvIndex;
  }
}
