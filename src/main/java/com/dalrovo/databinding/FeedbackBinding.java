/*
 * Declares the feedback dialog binding: thirteen public views passed in through the constructor
 * and two bindable variables, the handling fragment and a type string, whose setters the
 * implementation provides. Because the views are held as final fields, callers can read the chosen
 * radio button and the typed email, phone and message directly. No lookup by id is needed.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.dialogFragments.FeedBackReportFrament;
import com.dalrovo.extra.customCardView.AppCardView;

/**
 * Base binding for the feedback / report dialog: reason choices, contact fields and the message.
 */
public abstract class FeedbackBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton btn1;

  @NonNull
  public final RadioButton btn2;

  @NonNull
  public final RadioButton btn3;

  @NonNull
  public final RadioButton btn4;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final AppCompatEditText feedback;

  @NonNull
  public final AppCardView mainLayout;

  @NonNull
  public final AppCompatEditText phoneNo;

  @NonNull
  public final TextView popupMessage;

  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView positiveButton;

  /**
   * Callers can ask it for the checked button id to learn which reason was picked.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatImageView reportCancel;

  @Bindable
  protected FeedBackReportFrament mFragment;

  /**
   * A plain String, so changes inside it are never observed; a new value must go through setType.
   */
  @Bindable
  protected String mType;

  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton btn1,
      RadioButton btn2,
      RadioButton btn3,
      RadioButton btn4,
      AppCompatEditText email,
      AppCompatEditText feedback,
      AppCardView mainLayout,
      AppCompatEditText phoneNo,
      TextView popupMessage,
      TextView popupTitle,
      TextView positiveButton,
      RadioGroup radioGroup,
      AppCompatImageView reportCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.email = email;
    this.feedback = feedback;
    this.mainLayout = mainLayout;
    this.phoneNo = phoneNo;
    this.popupMessage = popupMessage;
    this.popupTitle = popupTitle;
    this.positiveButton = positiveButton;
    this.radioGroup = radioGroup;
    this.reportCancel = reportCancel;
  }

  public abstract void setFragment(@Nullable FeedBackReportFrament fragment);

  public abstract void setType(@Nullable String type);
}
