/*
 * Declares the binding for an image-source dialog: its title, camera and gallery text views are
 * held as final fields, and one bindable ImageFragment is stored by subclasses through
 * setFragment.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.dialogFragments.ImageFragment;

public abstract class DialogImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvGallery;

  @Bindable
  protected ImageFragment mFragment;

  /**
   * The subclass locates the three text views in the inflated layout and passes them in.
   */
  protected DialogImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView popupTitle, TextView tvCamera, TextView tvGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupTitle = popupTitle;
    this.tvCamera = tvCamera;
    this.tvGallery = tvGallery;
  }

  public abstract void setFragment(@Nullable ImageFragment fragment);
}
