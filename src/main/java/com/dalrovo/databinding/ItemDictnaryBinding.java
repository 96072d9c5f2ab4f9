/*
 * Abstract holder for two text views of a word row, exposed as public final fields that code fills
 * directly. It declares no bindable variables.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of one suggested word row: the word and its hindi meaning. The spelling checker fills them itself.
 */
public abstract class ItemDictnaryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView countryName;

  @NonNull
  public final android.widget.TextView hindiMeaning;

  /**
   * The caller decides by argument order which resolved view becomes countryName and which becomes
   * hindiMeaning.
   */
  protected ItemDictnaryBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.TextView countryName,
      android.widget.TextView hindiMeaning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countryName = countryName;
    this.hindiMeaning = hindiMeaning;
  }
}
