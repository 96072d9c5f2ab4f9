/*
 * Binding for the dialog_speech layout: it exposes the tvStt and tvTts text views and holds a
 * SpeechFragment variable whose onClick the concrete subclass wires to both rows. Callers inflate
 * or bind through the static overloads, which default the component and go through inflateInternal
 * or bind with R.layout.dialog_speech. They then call setFragment so the next executeBindings
 * installs the click listeners.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;
import com.dalrovo.dialogFragments.SpeechFragment;

/**
 * Speech settings bottom sheet; both rows go to the fragment's onClick.
 */
public abstract class DialogSpeechBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStt;

  @NonNull
  public final TextView tvTts;

  @Bindable
  protected SpeechFragment mFragment;

  protected DialogSpeechBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStt,
      TextView tvTts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStt = tvStt;
    this.tvTts = tvTts;
  }

  /**
   * Implementations store the fragment, mark it dirty and request a rebind; passing null removes
   * the click listeners on the next pass.
   */
  public abstract void setFragment(@Nullable SpeechFragment fragment);

  @Nullable
  public SpeechFragment getFragment() {
    // Returns the last fragment set, not one read back from the views.
    return mFragment;
  }

  @NonNull
  public static DialogSpeechBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpeechBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSpeechBinding>inflateInternal(inflater, R.layout.dialog_speech, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSpeechBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSpeechBinding>inflateInternal(inflater, R.layout.dialog_speech, null, false, component);
  }

  public static DialogSpeechBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSpeechBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSpeechBinding)bind(component, view, R.layout.dialog_speech);
  }
}
