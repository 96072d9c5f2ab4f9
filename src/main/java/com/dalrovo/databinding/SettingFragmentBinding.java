/*
 * Holds the single list view of the settings fragment layout as a public final field, passed in by
 * the concrete binding for callers to set up; the layout declares no variables.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the settings list fragment (the About tab hub): one list.
 */
public abstract class SettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  protected SettingFragmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }
}
