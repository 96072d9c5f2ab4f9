/*
 * Declares the views of one history row, five TextViews inside a card, along with the row's bound
 * PlanHistoryItem. A subclass supplies the views and implements setItem, which stores the item and
 * schedules the texts to be filled from it.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.extra.customCardView.AppCardView;
import com.dalrovo.ui.model.PlanHistoryItem;

public abstract class HistoryItemBinding extends ViewDataBinding {
  /**
   * Field names keep the layout's capitalised ids as they are, including the spelling of
   * PlanValdity.
   */
  @NonNull
  public final TextView PlanDate;

  @NonNull
  public final TextView PlanDateTxt;

  @NonNull
  public final TextView PlanId;

  @NonNull
  public final TextView PlanPrice;

  @NonNull
  public final TextView PlanValdity;

  @NonNull
  public final AppCardView mainLayout;

  @Bindable
  protected PlanHistoryItem mItem;

  protected HistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView PlanDate, TextView PlanDateTxt, TextView PlanId, TextView PlanPrice,
      TextView PlanValdity, AppCardView mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PlanDate = PlanDate;
    this.PlanDateTxt = PlanDateTxt;
    this.PlanId = PlanId;
    this.PlanPrice = PlanPrice;
    this.PlanValdity = PlanValdity;
    this.mainLayout = mainLayout;
  }

  /**
   * A null item is allowed, and the subclass's bindings then fall back to null or literal values.
   */
  public abstract void setItem(@Nullable PlanHistoryItem item);
}
