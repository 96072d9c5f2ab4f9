/*
 * Declares the font choice dialog's binding, which holds final references to the title, the three
 * size radio buttons and their group. It also holds a FontFragment variable that a subclass stores
 * and binds through setFragment.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.dialogFragments.FontFragment;

public abstract class FontItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView popupTitle;

  @NonNull
  public final AppCompatRadioButton rbLarge;

  @NonNull
  public final AppCompatRadioButton rbNormal;

  @NonNull
  public final AppCompatRadioButton rbSmaller;

  @NonNull
  public final RadioGroup rgFont;

  /**
   * Read by the subclass while binding; assigned only through setFragment.
   */
  protected FontFragment mFragment;

  protected FontItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView popupTitle, AppCompatRadioButton rbLarge, AppCompatRadioButton rbNormal,
      AppCompatRadioButton rbSmaller, RadioGroup rgFont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popupTitle = popupTitle;
    this.rbLarge = rbLarge;
    this.rbNormal = rbNormal;
    this.rbSmaller = rbSmaller;
    this.rgFont = rgFont;
  }

  /**
   * Implementations store the fragment and schedule a rebind so the radio buttons forward clicks
   * to it.
   */
  public abstract void setFragment(@Nullable FontFragment Fragment);
}
