/*
 * Declares the views of a popup layout: a card, a title, a message, a positive-button text and an
 * included storage layout exposed as its own StorageItemBinding. It also holds a bindable
 * PopupFragment that the subclass wires to clicks. The constructor only stores the views the
 * subclass locates.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.dialogFragments.PopupFragment;
import com.dalrovo.extra.customCardView.AppCardView;

public abstract class PopupItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCardView mainLayout;

  @NonNull
  public final TextView popupMessage;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView positiveButton;

  @Bindable
  protected PopupFragment mFragment;

  /**
   * The included layout's own binding; the subclass registers it as a child so it is invalidated
   * and bound together with this one.
   */
  @NonNull
  public final StorageItemBinding storagLay;

  protected PopupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCardView mainLayout, TextView popupMessage, TextView popupTitle, TextView positiveButton,
      StorageItemBinding storagLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainLayout = mainLayout;
    this.popupMessage = popupMessage;
    this.popupTitle = popupTitle;
    this.positiveButton = positiveButton;
    this.storagLay = storagLay;
  }

  /**
   * The subclass stores the fragment here and schedules a rebind, which points mainLayout clicks
   * at it.
   */
  public abstract void setFragment(@Nullable PopupFragment fragment);
}
