/*
 * Abstract binding for the activity_main layout: every view with an id is a final public field, so
 * callers reach each view without a lookup of their own. The subclass finds the views and passes
 * them to the constructor in a fixed order; this class only stores them. Unlike the other bindings
 * beside it, it offers no inflate helpers, only bind on a view that already exists.
 */
package com.dalrovo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;

/** [old] activity_main (activity.MainActivity): the date strip, the calendar, the tabs' pager and the bottom tabs. */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout SearchWordDB;

  @NonNull
  public final android.widget.ImageView arrow;

  @NonNull
  public final com.prolificinteractive.materialcalendarview.MaterialCalendarView datePicker;

  @NonNull
  public final android.view.View img1;

  @NonNull
  public final android.view.View img2;

  @NonNull
  public final android.view.View img3;

  @NonNull
  public final android.view.View img4;

  @NonNull
  public final android.view.View img5;

  @NonNull
  public final android.widget.LinearLayout imgDate;

  @NonNull
  public final com.dalrovo.extra.CustomViewPager pager;

  @NonNull
  public final android.widget.ImageView pagerLeft;

  @NonNull
  public final android.widget.ImageView pagerRight;

  @NonNull
  public final androidx.viewpager.widget.ViewPager pagerdate;

  @NonNull
  public final android.widget.ImageView searchIcon;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.LinearLayout topLayout;

  /**
   * Arguments are stored one to one, in the order the subclass casts its mapped array. Several
   * parameters share a type, such as img1 to img5, so a swapped pair would still compile and
   * quietly wire the wrong view.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout SearchWordDB, android.widget.ImageView arrow, com.prolificinteractive.materialcalendarview.MaterialCalendarView datePicker, android.view.View img1, android.view.View img2, android.view.View img3, android.view.View img4, android.view.View img5, android.widget.LinearLayout imgDate, com.dalrovo.extra.CustomViewPager pager, android.widget.ImageView pagerLeft, android.widget.ImageView pagerRight, androidx.viewpager.widget.ViewPager pagerdate, android.widget.ImageView searchIcon, com.google.android.material.tabs.TabLayout tabLayout, android.widget.LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SearchWordDB = SearchWordDB;
    this.arrow = arrow;
    this.datePicker = datePicker;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.imgDate = imgDate;
    this.pager = pager;
    this.pagerLeft = pagerLeft;
    this.pagerRight = pagerRight;
    this.pagerdate = pagerdate;
    this.searchIcon = searchIcon;
    this.tabLayout = tabLayout;
    this.topLayout = topLayout;
  }

  /**
   * Uses the default component and the activity_main layout id. The cast expects a view inflated
   * from that layout.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
