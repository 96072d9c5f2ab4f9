/*
 * Gives typed access to the views of the activity_define layout: a header, a tab strip, a pager
 * and the binding of the included toolbar. The subclass constructor fills the fields once. bind is
 * the only way in, and it wraps a view already inflated from that layout.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.dalrovo.R;
import com.google.android.material.tabs.TabLayout;

/** [old] activity_define (activity.DefineActivity): a header with the toolbar and tabs over the pager. */
public abstract class ActivityDefineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewpager;

  protected ActivityDefineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headLayout, TabLayout tabs, ToolbarBinding toolbar, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headLayout = headLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  public static ActivityDefineBinding bind(@NonNull View view) {
    // The default binding component is used, and the binding library picks the class registered
    // for R.layout.activity_define.
    return (ActivityDefineBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_define);
  }
}
