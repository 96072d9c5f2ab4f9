/*
 * Holds the single text view of a quality row and the bindable DownloadVideoItem whose quality it
 * shows; the subclass supplies the item setter.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.modal.DownloadVideoItem;

public abstract class QualityListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView quality;

  @Bindable
  protected DownloadVideoItem mItem;

  protected QualityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView quality) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quality = quality;
  }
}
