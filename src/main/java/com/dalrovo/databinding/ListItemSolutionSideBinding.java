/*
 * Holds one palette row's outer LinearLayout, direction text and number text as final fields,
 * assigned once by a subclass constructor. bind wraps an existing view through DataBindingUtil's
 * default component. No variables are declared, so the caller sets the text itself.
 */
package com.dalrovo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;

/** [old] list_item_solution_side: one question number (and its text in list mode) of the palette. */
public abstract class ListItemSolutionSideBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout dataOuter;

  @NonNull
  public final android.widget.TextView direction;

  @NonNull
  public final android.widget.TextView tvNum;

  protected ListItemSolutionSideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout dataOuter,
      android.widget.TextView direction,
      android.widget.TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.direction = direction;
    this.tvNum = tvNum;
  }

  @NonNull
  public static ListItemSolutionSideBinding bind(@NonNull View view) {
    // The cast assumes the view's layout is list_item_solution_side.
    return (ListItemSolutionSideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_solution_side);
  }
}
