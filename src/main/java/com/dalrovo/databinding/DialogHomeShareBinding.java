/*
 * Declares the binding for the home share dialog layout: five views held as final fields, three
 * bindable variables (item click listener, item and index) and static inflate helpers. Subclasses
 * store the variables and decide how the views react to them. Both inflate forms end in
 * ViewDataBinding.inflateInternal with the dialog_home_share layout, which returns the binding for
 * that layout.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;
import com.dalrovo.adapters.HomeParagraphAdapter;
import com.dalrovo.modal.ksModle.Editorial;

public abstract class DialogHomeShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat cardView;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView emailSupport;

  @NonNull
  public final AppCompatImageView shareSmily;

  @NonNull
  public final TextView tvCateg;

  @Bindable
  protected HomeParagraphAdapter.OnItemClickListener mOnItemClickListener;

  @Bindable
  protected Editorial mItem;

  /**
   * An int, so it is 0 until set. Unlike the other two variables it has no abstract setter here,
   * so code holding only this base type sets it through setVariable.
   */
  @Bindable
  protected int mIndex;

  /**
   * The subclass locates the views in the inflated layout and passes them in; _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected DialogHomeShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat cardView, TextView contactText, TextView emailSupport,
      AppCompatImageView shareSmily, TextView tvCateg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.contactText = contactText;
    this.emailSupport = emailSupport;
    this.shareSmily = shareSmily;
    this.tvCateg = tvCateg;
  }

  public abstract void setOnItemClickListener(
      @Nullable HomeParagraphAdapter.OnItemClickListener onItemClickListener);

  public abstract void setItem(@Nullable Editorial item);

  @NonNull
  public static DialogHomeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form passes the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as a plain Object and passed on unchanged; the three-argument form
   * calls this one with the default component.
   */
  @NonNull
  @Deprecated
  public static DialogHomeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHomeShareBinding>inflateInternal(inflater, R.layout.dialog_home_share, root, attachToRoot, component);
  }
}
