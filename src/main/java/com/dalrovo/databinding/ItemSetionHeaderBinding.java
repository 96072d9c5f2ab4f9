/*
 * Declares the header's title view and two bindable values, an Editorial item and a text string,
 * whose setters a subclass implements. inflate creates the binding for the item_setion_header
 * layout through DataBindingUtil.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.R;
import com.dalrovo.modal.ksModle.Editorial;

/**
 * Base binding for a section header row in the editorial list.
 */
public abstract class ItemSetionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView sectionTitle;

  /**
   * No getters are declared, so these values are reachable only from subclasses and the same
   * package.
   */
  @Bindable
  protected Editorial mItem;

  @Bindable
  protected String mText;

  protected ItemSetionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView sectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sectionTitle = sectionTitle;
  }

  public abstract void setItem(@Nullable Editorial item);

  public abstract void setText(@Nullable String text);

  @NonNull
  public static ItemSetionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Returns whatever binding DataBindingUtil creates for this layout; with attachToRoot true the
    // inflated view is also added to root.
    return DataBindingUtil.inflate(inflater, R.layout.item_setion_header, root, attachToRoot);
  }
}
