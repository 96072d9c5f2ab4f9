/*
 * Abstract binding for a frame cell, adding no views or variables; its constructor passes the
 * component, root and field count unchanged to ViewDataBinding.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of a frame cell. Nothing reads its views through the binding, so it holds only the root.
 */
public abstract class FrameItemBinding extends ViewDataBinding {
  protected FrameItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
