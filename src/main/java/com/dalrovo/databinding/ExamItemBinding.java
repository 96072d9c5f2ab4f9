/*
 * Declares the exam row binding: the two text views it exposes and three bindable values (the
 * subcategory item, its list position and the adapter's click listener). The getters are defined
 * here; the setters are left to the generated implementation, which marks them dirty and rebinds.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One exam (test series subcategory) row: the initial in a circle and the title. Taps go to the adapter listener with the bound position and item.
 */
public abstract class ExamItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  /**
   * Shows the first letter of the item's title, or an empty string when the title is null or
   * empty.
   */
  @NonNull
  public final android.widget.TextView tvCount;

  @Bindable
  protected com.dalrovo.ui.model.TestSeriesModel.Datum.Subcat mItem;

  /**
   * A boxed position that may be null; the click callback unboxes it before passing it on.
   */
  @Bindable
  protected java.lang.Integer mIndex;

  @Bindable
  protected com.dalrovo.adapters.ExamListAdapter.OnItemClickListener mOnItemClickListener;

  protected ExamItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.TextView title,
      android.widget.TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tvCount = tvCount;
  }

  public abstract void setItem(@Nullable com.dalrovo.ui.model.TestSeriesModel.Datum.Subcat item);

  @Nullable
  public com.dalrovo.ui.model.TestSeriesModel.Datum.Subcat getItem() {
    return mItem;
  }

  public abstract void setIndex(@Nullable java.lang.Integer index);

  @Nullable
  public java.lang.Integer getIndex() {
    return mIndex;
  }

  public abstract void setOnItemClickListener(@Nullable com.dalrovo.adapters.ExamListAdapter.OnItemClickListener OnItemClickListener);

  @Nullable
  public com.dalrovo.adapters.ExamListAdapter.OnItemClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }
}
