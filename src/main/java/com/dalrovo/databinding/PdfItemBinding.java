/*
 * Declares the row's four views as final fields and three bindable values: a Video model, a
 * PDFAdapter click listener and an Integer index. The abstract setters are left to a subclass,
 * which stores the values and rebinds. bind wraps a view already inflated from pdf_item through
 * DataBindingUtil's default component, and its cast assumes that layout.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;
import com.dalrovo.adapter.PDFAdapter;
import com.dalrovo.modal.Video;

/** [old] pdf_item (adapter.PDFAdapter): a numbered row with its title and lock state; a tap goes to the listener with the row's index. */
public abstract class PdfItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView colottxt;

  @NonNull
  public final FrameLayout layoutcolor;

  @NonNull
  public final ImageView lockStstus;

  @NonNull
  public final TextView txttitle;

  /**
   * No getters are declared, so these values are reachable only from subclasses and the same
   * package.
   */
  @Bindable
  protected Video mModel;

  @Bindable
  protected PDFAdapter.OnItemClickListener mOnItemClickListener;

  /**
   * Boxed Integer, so it stays null until set.
   */
  @Bindable
  protected Integer mIndex;

  protected PdfItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView colottxt, FrameLayout layoutcolor, ImageView lockStstus, TextView txttitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colottxt = colottxt;
    this.layoutcolor = layoutcolor;
    this.lockStstus = lockStstus;
    this.txttitle = txttitle;
  }

  public abstract void setModel(@Nullable Video model);

  public abstract void setOnItemClickListener(@Nullable PDFAdapter.OnItemClickListener onItemClickListener);

  public abstract void setIndex(@Nullable Integer index);

  public static PdfItemBinding bind(@NonNull View view) {
    return (PdfItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pdf_item);
  }
}
