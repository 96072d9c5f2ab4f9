/*
 * Declares a binding holding final references to a submit text button, an outer layout and a text
 * view, plus a ScannerTextErrorFragment variable that a subclass stores and binds through
 * setFragment.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.dialogFragments.ScannerTextErrorFragment;

public abstract class FragmentScannertextErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout mobileOuterLayout;

  @NonNull
  public final TextView textView;

  /**
   * Protected so the implementing subclass can read it while binding; assigned only through
   * setFragment.
   */
  protected ScannerTextErrorFragment mFragment;

  protected FragmentScannertextErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSubmit, LinearLayout mobileOuterLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.mobileOuterLayout = mobileOuterLayout;
    this.textView = textView;
  }

  public abstract void setFragment(@Nullable ScannerTextErrorFragment Fragment);
}
