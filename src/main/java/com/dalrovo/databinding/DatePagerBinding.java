/*
 * Base for the date_pager layout. It exposes the bullet view and the main layout, and keeps the
 * date text and click listener as protected state. setDate is left to the subclass, which
 * schedules the rebind that pushes both values into the views.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;
import com.dalrovo.adapter.DateAdapterMain;

/** [old] date_pager (adapter.DateAdapterMain): one day's date, which opens the calendar when tapped, and its unread bullet. */
public abstract class DatePagerBinding extends ViewDataBinding {
  @NonNull
  public final View bullet;

  @NonNull
  public final LinearLayout mainLayout;

  protected String mDate;

  /**
   * Has no setter here; the subclass fills it through setVariable with id 7.
   */
  protected DateAdapterMain.OnItemClickListener mOnItemClickListener;

  protected DatePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bullet, LinearLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bullet = bullet;
    this.mainLayout = mainLayout;
  }

  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    // Null until setDate has been called.
    return mDate;
  }

  public static DatePagerBinding bind(@NonNull View view) {
    // Only a bind factory exists, so this binding attaches to views inflated elsewhere.
    return (DatePagerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.date_pager);
  }
}
