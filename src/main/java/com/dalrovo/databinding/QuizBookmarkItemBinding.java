/*
 * Holds direct references to the views of one bookmarked quiz question, together with four
 * bindable variables: a position index, the bookmark item model, a click listener from the quiz
 * bookmark adapter and a size value. The constructor passes the binding component, root view and
 * local field count to ViewDataBinding, then stores each view once. Because every view field is
 * final, the references stay fixed for the life of the binding. The views fall into five parallel
 * groups lettered A to E, each with a TextView, a RelativeLayout and an option TextView, plus
 * question, direction and two image views.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.adapters.QuizBookmarkAdapter;
import com.dalrovo.ui.model.BookMarkItemModel;

public abstract class QuizBookmarkItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView IDA;

  @NonNull
  public final TextView IDB;

  @NonNull
  public final TextView IDC;

  @NonNull
  public final TextView IDD;

  @NonNull
  public final TextView IDE;

  @NonNull
  public final RelativeLayout QueALayout;

  @NonNull
  public final RelativeLayout QueBLayout;

  @NonNull
  public final RelativeLayout QueCLayout;

  @NonNull
  public final RelativeLayout QueDLayout;

  @NonNull
  public final RelativeLayout QueELayout;

  @NonNull
  public final AppCompatImageView ivCornerHeader;

  @NonNull
  public final AppCompatImageView ivMoreIcon;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvOptionA;

  @NonNull
  public final TextView tvOptionB;

  @NonNull
  public final TextView tvOptionC;

  @NonNull
  public final TextView tvOptionD;

  @NonNull
  public final TextView tvOptionE;

  @NonNull
  public final TextView txtQuestion;

  @Bindable
  protected int mIndex;

  @Bindable
  protected BookMarkItemModel mItem;

  @Bindable
  protected QuizBookmarkAdapter.OnItemClickListener mOnItemClickListener;

  @Bindable
  protected int mSize;

  /**
   * Views are matched to fields by argument position alone, so swapping two TextView arguments
   * would bind the wrong views without any error.
   */
  protected QuizBookmarkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView IDA, TextView IDB, TextView IDC, TextView IDD, TextView IDE,
      RelativeLayout QueALayout, RelativeLayout QueBLayout, RelativeLayout QueCLayout,
      RelativeLayout QueDLayout, RelativeLayout QueELayout, AppCompatImageView ivCornerHeader,
      AppCompatImageView ivMoreIcon, TextView tvDirection, TextView tvOptionA, TextView tvOptionB,
      TextView tvOptionC, TextView tvOptionD, TextView tvOptionE, TextView txtQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.IDA = IDA;
    this.IDB = IDB;
    this.IDC = IDC;
    this.IDD = IDD;
    this.IDE = IDE;
    this.QueALayout = QueALayout;
    this.QueBLayout = QueBLayout;
    this.QueCLayout = QueCLayout;
    this.QueDLayout = QueDLayout;
    this.QueELayout = QueELayout;
    this.ivCornerHeader = ivCornerHeader;
    this.ivMoreIcon = ivMoreIcon;
    this.tvDirection = tvDirection;
    this.tvOptionA = tvOptionA;
    this.tvOptionB = tvOptionB;
    this.tvOptionC = tvOptionC;
    this.tvOptionD = tvOptionD;
    this.tvOptionE = tvOptionE;
    this.txtQuestion = txtQuestion;
  }
}
