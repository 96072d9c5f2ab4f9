/*
 * Declares the single typed view of a word search result row, tvName. The subclass supplies it
 * after mapping the row layout, so callers can read it directly.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one word search result row. WordSearchAdapter sets the text and the click itself.
 */
public abstract class WordSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  protected WordSearchItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }
}
