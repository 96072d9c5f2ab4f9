/*
 * Gives typed access to the saved-word list screen. This covers the search card with its text
 * field and its clear, sync and info icons, the word list and the back-to-top card. It also covers
 * the bindings of the included toolbar and data layout. The nine views arrive in one constructor
 * call from the concrete class and stay fixed. Callers either inflate the layout through the
 * overloads, which all resolve to R.layout.activity_dicitonary_list, or attach to an inflated view
 * with bind.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrovo.R;
import com.dalrovo.extra.customCardView.AppCardView;

/**
 * Saved dictionary words: search field, word list, empty state and a back-to-top button.
 */
public abstract class ActivityDicitonaryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clear;

  @NonNull
  public final AppCardView cvSearch;

  /**
   * This is a nested binding rather than a view; its views are reached through its own fields.
   */
  @NonNull
  public final DataLayoutBinding dataLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final AppCardView ivTop;

  @NonNull
  public final RecyclerView rvDictDown;

  @NonNull
  public final ImageView sync;

  /**
   * This is also a nested binding; the concrete class runs both nested bindings whenever it
   * executes.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityDicitonaryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clear,
      AppCardView cvSearch,
      DataLayoutBinding dataLayout,
      EditText etSearch,
      ImageView ivInfo,
      AppCardView ivTop,
      RecyclerView rvDictDown,
      ImageView sync,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.cvSearch = cvSearch;
    this.dataLayout = dataLayout;
    this.etSearch = etSearch;
    this.ivInfo = ivInfo;
    this.ivTop = ivTop;
    this.rvDictDown = rvDictDown;
    this.sync = sync;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDicitonaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. The tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDicitonaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // This overload is the end point of the overloads that take a root.
    return ViewDataBinding.<ActivityDicitonaryListBinding>inflateInternal(inflater, R.layout.activity_dicitonary_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDicitonaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDicitonaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ActivityDicitonaryListBinding>inflateInternal(inflater, R.layout.activity_dicitonary_list, null, false, component);
  }

  public static ActivityDicitonaryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDicitonaryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from this layout for the cast to hold.
    return (ActivityDicitonaryListBinding)bind(component, view, R.layout.activity_dicitonary_list);
  }
}
