/*
 * Binding for the dialog_share layout that exposes its RecyclerView as searchList. The inflate and
 * bind overloads without a component fill in DataBindingUtil's default component. All of them end
 * in ViewDataBinding's inflateInternal or bind with R.layout.dialog_share, so a caller gets the
 * concrete subclass behind this abstract type.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrovo.R;

/**
 * Bottom sheet listing the apps to share to, three a row, in searchList.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  /**
   * Final and non-null, set once from the constructor, so callers configure its adapter and layout
   * manager through this reference.
   */
  @NonNull
  public final RecyclerView searchList;

  /**
   * The subclass fills searchList from mapBindings slot 1, matched through R.id.search_list.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView searchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchList = searchList;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is inflated detached, for the caller to place.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
