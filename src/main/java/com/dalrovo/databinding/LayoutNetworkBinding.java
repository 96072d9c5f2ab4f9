/*
 * Holds the four views of the no-connection panel (retry card, title, description and the panel's
 * LinearLayout), assigned once by a subclass constructor. No variables are declared, so nothing
 * here changes these views after that.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the no-connection panel included by list screens.
 */
public abstract class LayoutNetworkBinding extends ViewDataBinding {
  @NonNull
  public final CardView btnRetry;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout layoutNetwork;

  @NonNull
  public final TextView title;

  /**
   * The fields are final and are assigned only here.
   */
  protected LayoutNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView btnRetry,
      TextView description,
      LinearLayout layoutNetwork,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.description = description;
    this.layoutNetwork = layoutNetwork;
    this.title = title;
  }
}
