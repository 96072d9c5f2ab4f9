/*
 * Holds the six views of a popup layout as final fields set once in the constructor: a cancel
 * icon, the card view cvButton, the main content area, the message and title texts and a positive
 * button. It declares no bindable variables, so any text or click handling on these views is done
 * by code that uses the fields directly.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.extra.customCardView.AppCardView;

public abstract class DialogPopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cancel;

  @NonNull
  public final AppCardView cvButton;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final TextView popupMessage;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView positiveButton;

  /**
   * The subclass locates the views and passes them in; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected DialogPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cancel, AppCardView cvButton, LinearLayout mainContent,
      TextView popupMessage, TextView popupTitle, TextView positiveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.cvButton = cvButton;
    this.mainContent = mainContent;
    this.popupMessage = popupMessage;
    this.popupTitle = popupTitle;
    this.positiveButton = positiveButton;
  }
}
