/*
 * Holds the three views of the popup_window layout, two TextViews and a Button, as public fields
 * set once by the subclass constructor. inflate builds a new view tree from the layout, while bind
 * attaches to a view already inflated from it; both use the default binding component. No bindable
 * variables are declared, so callers fill the views directly.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;

/** [old] popup_window (fragments.ParaDetailFragment "dots"): daily word-tap limit, taps used today, upgrade button. */
public abstract class PopupWindowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView dailyLimt;

  @NonNull
  public final android.widget.TextView Limt;

  @NonNull
  public final android.widget.Button reportOk;

  protected PopupWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView dailyLimt,
      android.widget.TextView Limt,
      android.widget.Button reportOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dailyLimt = dailyLimt;
    this.Limt = Limt;
    this.reportOk = reportOk;
  }

  @NonNull
  public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when it is true the new views are added to root at
    // once. root may be null, and then nothing is attached.
    return DataBindingUtil.inflate(inflater, R.layout.popup_window, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static PopupWindowBinding bind(@NonNull View view) {
    return (PopupWindowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_window);
  }
}
