/*
 * Exposes the five views of the storage row as final fields, so the host can drive the switch, the
 * two side images and the text directly. No variables are declared, so nothing in the binding
 * writes to these views; StorageItemBindingImpl only locates them.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the storage choice row included by popup_item (storagLay): the phone/SD card switch with its two side images and the note text.
 */
public abstract class StorageItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView leftImageSwicth;

  @NonNull
  public final android.widget.ImageView rightImageSwicth;

  /**
   * Typed as the app's LabeledSwitch rather than a platform widget, so its own API is reachable
   * without a cast.
   */
  @NonNull
  public final com.dalrovo.extra.toggleButton.LabeledSwitch sdcards;

  @NonNull
  public final android.widget.LinearLayout storage;

  @NonNull
  public final android.widget.TextView tvTxt;

  /**
   * Argument order must match the casts in StorageItemBindingImpl, since the compiler cannot tell
   * the two ImageView parameters apart.
   */
  protected StorageItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.ImageView leftImageSwicth,
      android.widget.ImageView rightImageSwicth,
      com.dalrovo.extra.toggleButton.LabeledSwitch sdcards,
      android.widget.LinearLayout storage,
      android.widget.TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImageSwicth = leftImageSwicth;
    this.rightImageSwicth = rightImageSwicth;
    this.sdcards = sdcards;
    this.storage = storage;
    this.tvTxt = tvTxt;
  }
}
