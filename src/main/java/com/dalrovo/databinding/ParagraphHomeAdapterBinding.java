/*
 * Base binding for a home-list paragraph card. It holds the cover image and two text views as
 * final fields, plus the index, Editorial item and click-listener variables that a subclass stores
 * and reads when it binds or handles a click.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.adapters.HomeParagraphAdapter;
import com.dalrovo.modal.ksModle.Editorial;

public abstract class ParagraphHomeAdapterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final TextView tvCateg;

  @NonNull
  public final TextView tvTitle;

  protected int mIndex;

  protected Editorial mItem;

  protected HomeParagraphAdapter.OnItemClickListener mOnItemClickListener;

  protected ParagraphHomeAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageCover, TextView tvCateg, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCover = imageCover;
    this.tvCateg = tvCateg;
    this.tvTitle = tvTitle;
  }
}
