/*
 * Exposes the views of activity_a_to_z as final fields. The constructor sets them once, and
 * ActivityAToZBindingImpl calls it with the views it found.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;
import com.dalrovo.extra.VerticalViewPager;

/** [old] activity_a_to_z (activity.AtoZWordActvity): toolbar, the word pages and the nothing-offline text. */
public abstract class ActivityAToZBinding extends ViewDataBinding {
  @NonNull
  public final TextView noDictonary;

  @NonNull
  public final VerticalViewPager pagerMainword;

  /**
   * The binding of the included toolbar layout, not a view; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  protected ActivityAToZBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noDictonary, VerticalViewPager pagerMainword, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDictonary = noDictonary;
    this.pagerMainword = pagerMainword;
    this.toolbar = toolbar;
  }

  /**
   * Wraps a view already inflated from activity_a_to_z; the cast assumes the view came from that
   * layout.
   */
  public static ActivityAToZBinding bind(@NonNull View view) {
    return (ActivityAToZBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_a_to_z);
  }
}
