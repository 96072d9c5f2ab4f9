/*
 * Binding for an editorial_adapter row that exposes the heading, time and title text views. It
 * holds three variables: a CategorieRecyclerAdapter click listener, a nullable row position and a
 * NewParaIdModel item. The subclass implements the abstract setters and applies the values on
 * rebind, while the getters return whatever was last set. inflate and bind pass the default
 * component to DataBindingUtil or ViewDataBinding with R.layout.editorial_adapter.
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

/** [old] editorial_adapter (adapter.CategorieRecyclerAdapter): an editorial row (category, date, title); a tap goes to the listener with the row position. */
public abstract class EditorialAdapterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView heading;

  @NonNull
  public final android.widget.TextView time;

  @NonNull
  public final android.widget.TextView title;

  @Bindable
  protected com.dalrovo.adapter.CategorieRecyclerAdapter.OnItemClickListener mListener;

  /**
   * A boxed Integer, so it can be null; the subclass treats null as position 0.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected com.dalrovo.modal.NewParaIdModel mItem;

  protected EditorialAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView heading,
      android.widget.TextView time,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heading = heading;
    this.time = time;
    this.title = title;
  }

  public abstract void setListener(@Nullable com.dalrovo.adapter.CategorieRecyclerAdapter.OnItemClickListener listener);

  @Nullable
  public com.dalrovo.adapter.CategorieRecyclerAdapter.OnItemClickListener getListener() {
    return mListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setItem(@Nullable com.dalrovo.modal.NewParaIdModel item);

  @Nullable
  public com.dalrovo.modal.NewParaIdModel getItem() {
    return mItem;
  }

  @NonNull
  public static EditorialAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate picks the binding class registered for the layout id, and the result
    // type is inferred from this method's return type.
    return DataBindingUtil.inflate(inflater, R.layout.editorial_adapter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static EditorialAdapterBinding bind(@NonNull View view) {
    return (EditorialAdapterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.editorial_adapter);
  }
}
