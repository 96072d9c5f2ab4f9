/*
 * Declares the game results sheet binding: a public RecyclerView and one bindable fragment
 * variable. The setter is left abstract for the generated implementation, and the getter returns
 * the stored field.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Bottom sheet of the game results list (recyclerview) with a close button that reports to the fragment.
 */
public abstract class GamePopupBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  /**
   * Stays null until setFragment runs; getFragment returns it unchanged.
   */
  @Bindable
  protected com.dalrovo.dialogFragments.GameBottomSheetFrament mFragment;

  protected GamePopupBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  public abstract void setFragment(@Nullable com.dalrovo.dialogFragments.GameBottomSheetFrament fragment);

  @Nullable
  public com.dalrovo.dialogFragments.GameBottomSheetFrament getFragment() {
    return mFragment;
  }
}
