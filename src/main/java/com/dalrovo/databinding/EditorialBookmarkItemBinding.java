/*
 * Declares the abstract binding type for a bookmarked editorial row; it adds no views or bindable
 * variables and forwards the component, root view and local field count unchanged to
 * ViewDataBinding.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one bookmarked editorial row. Nothing reads its views through the binding, so it holds only the root.
 */
public abstract class EditorialBookmarkItemBinding extends ViewDataBinding {
  protected EditorialBookmarkItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
