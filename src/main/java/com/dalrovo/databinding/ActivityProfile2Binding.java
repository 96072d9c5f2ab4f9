/*
 * Typed access to the activity_profile2 views: name, email and mobile edit texts, the profile
 * image, two text actions and the toolbar include. Instances come from inflate, which builds the
 * layout, or from bind, which attaches to an existing view of it. Every path ends in the data
 * binding library with the layout id activity_profile2.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;

/**
 * Binding for activity_profile2: the toolbar, the picture, the name/email/mobile fields and the actions (ProfileActivity).
 */
public abstract class ActivityProfile2Binding extends ViewDataBinding {
  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvSave;

  protected ActivityProfile2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEmail,
      EditText etMobile,
      EditText etName,
      ImageView ivProfile,
      ToolbarBinding toolbar,
      TextView tvChangePassword,
      TextView tvSave) {
    // Fields are final and assigned once here, so callers can keep the view references for as long
    // as they hold the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEmail = etEmail;
    this.etMobile = etMobile;
    this.etName = etName;
    this.ivProfile = ivProfile;
    this.toolbar = toolbar;
    this.tvChangePassword = tvChangePassword;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityProfile2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfile2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfile2Binding>inflateInternal(inflater, R.layout.activity_profile2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfile2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the view detached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<ActivityProfile2Binding>inflateInternal(inflater, R.layout.activity_profile2, null, false, component);
  }

  public static ActivityProfile2Binding bind(@NonNull View view) {
    // Takes a view already inflated from activity_profile2 and returns a binding over it; the cast
    // in the overload below assumes that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfile2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfile2Binding)bind(component, view, R.layout.activity_profile2);
  }
}
