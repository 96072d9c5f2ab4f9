/*
 * Typed access to the two buttons of the delete_popup layout, cancel and logout, plus the usual
 * inflate and bind factories. Every factory resolves through ViewDataBinding with
 * R.layout.delete_popup, so the concrete class for that layout builds the object and passes both
 * TextViews to the protected constructor. There are no variables, so all behaviour comes from
 * listeners the caller attaches.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;

/**
 * Confirmation popup for deleting a download; the caller sets listeners on cancel and logout.
 */
public abstract class DeletePopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView logout;

  protected DeletePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel,
      TextView logout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.logout = logout;
  }

  @NonNull
  public static DeletePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeletePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeletePopupBinding>inflateInternal(inflater, R.layout.delete_popup, root, attachToRoot, component);
  }

  @NonNull
  public static DeletePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeletePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller must add the root to a dialog or window itself.
    return ViewDataBinding.<DeletePopupBinding>inflateInternal(inflater, R.layout.delete_popup, null, false, component);
  }

  public static DeletePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeletePopupBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from delete_popup.
    return (DeletePopupBinding)bind(component, view, R.layout.delete_popup);
  }
}
