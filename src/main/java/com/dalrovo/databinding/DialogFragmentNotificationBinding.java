/*
 * Base for the notification dialog's binding. It holds final references to six views, set once by
 * the protected constructor, and the NotificationDialogFragment variable, which only the abstract
 * setFragment changes.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.dialogFragments.NotificationDialogFragment;
import com.dalrovo.extra.customCardView.AppCardView;
import com.google.android.material.button.MaterialButton;

/**
 * Base binding for the notification dialog: picture, heading, message, action and close buttons.
 */
public abstract class DialogFragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCardView btnSubmit;

  @NonNull
  public final TextView btnSubmitText;

  @NonNull
  public final MaterialButton close;

  @NonNull
  public final TextView heading;

  @NonNull
  public final TextView mesage;

  @NonNull
  public final AppCompatImageView offerImg;

  @Bindable
  protected NotificationDialogFragment mFragment;

  /**
   * A subclass must pass the views in exactly this parameter order.
   */
  protected DialogFragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCardView btnSubmit,
      TextView btnSubmitText,
      MaterialButton close,
      TextView heading,
      TextView mesage,
      AppCompatImageView offerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnSubmitText = btnSubmitText;
    this.close = close;
    this.heading = heading;
    this.mesage = mesage;
    this.offerImg = offerImg;
  }

  /**
   * The subclass decides what storing the fragment triggers in the views.
   */
  public abstract void setFragment(@Nullable NotificationDialogFragment fragment);
}
