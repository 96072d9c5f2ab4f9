/*
 * Holds no views or variables. It only passes the root and field count to ViewDataBinding, so
 * callers reach the cell's views through the root.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one share-target cell. ShareAdapter inflates it without binding and finds icon, label and mainLayout by id.
 */
public abstract class ShareAppItemBinding extends ViewDataBinding {
  protected ShareAppItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
