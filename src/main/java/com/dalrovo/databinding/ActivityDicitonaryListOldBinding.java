/*
 * Gives typed access to the older letter-section list layout: the section list, the included
 * toolbar binding and one bindable variable, the owning DicitonaryListActivity. The activity is
 * written through the abstract setActivity, which the concrete class implements, and read back
 * with getActivity. bind is the only way in, for a view already inflated from that layout.
 */
package com.dalrovo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrovo.R;
import com.dalrovo.activity.DicitonaryListActivity;

/** [old] activity_dicitonary_list_old (activity.DicitonaryListActivity): toolbar and the letter sections. */
public abstract class ActivityDicitonaryListOldBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final ToolbarBinding tool;

  /**
   * Holds the value passed to setActivity or to setVariable with BR.activity, and is null until
   * then.
   */
  @Bindable
  protected DicitonaryListActivity mActivity;

  protected ActivityDicitonaryListOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView myRecyclerView, ToolbarBinding tool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myRecyclerView = myRecyclerView;
    this.tool = tool;
  }

  public abstract void setActivity(@Nullable DicitonaryListActivity activity);

  @Nullable
  public DicitonaryListActivity getActivity() {
    return mActivity;
  }

  public static ActivityDicitonaryListOldBinding bind(@NonNull View view) {
    return (ActivityDicitonaryListOldBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_dicitonary_list_old);
  }
}
