/*
 * Base binding for the empty-downloads layout; it holds the message TextView and the root
 * LinearLayout as final fields, set once by the constructor.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NoDownloadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView nobookmark;

  @NonNull
  public final LinearLayout rlDataInfo;

  protected NoDownloadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nobookmark, LinearLayout rlDataInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nobookmark = nobookmark;
    this.rlDataInfo = rlDataInfo;
  }
}
