/*
 * Keeps just the root of this tab layout. No view fields, variables or bind helper exist, so
 * callers look up its children under the root themselves.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a custom tab. Screens inflate it without binding and find cv_child_view, tv and iv_img1 by id, so it holds only the root.
 */
public abstract class TabCustomPrimeBinding extends ViewDataBinding {
  protected TabCustomPrimeBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
