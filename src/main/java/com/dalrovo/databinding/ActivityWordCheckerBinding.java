/*
 * Declares the word checker screen's view references and the factories that produce its binding. A
 * subclass sets the ten final fields once through the protected constructor. inflate builds a
 * fresh tree from activity_word_checker and bind wraps an existing one, and both use the default
 * component unless one is given. Callers then reach the views through the public fields.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;
import com.dalrovo.extra.customCardView.AppCardView;

/**
 * Intro of the synonym/antonym tiles game: name, description, sound toggle, animated tiles and start.
 */
public abstract class ActivityWordCheckerBinding extends ViewDataBinding {
  @NonNull
  public final TextView A1;

  @NonNull
  public final TextView A2;

  @NonNull
  public final TextView B1;

  @NonNull
  public final TextView B2;

  @NonNull
  public final TextView gameDes;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final TextView name;

  /**
   * Not the layout root; the root of the whole tree is the view that ViewDataBinding was
   * constructed with.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout root1;

  @NonNull
  public final AppCardView startgame;

  /**
   * _root is the layout root handed to ViewDataBinding, while root and root1 are the two
   * RelativeLayouts stored in fields. Swapping the two parameter names would store the wrong view.
   */
  protected ActivityWordCheckerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView A1,
      TextView A2,
      TextView B1,
      TextView B2,
      TextView gameDes,
      ImageView ivSound,
      TextView name,
      RelativeLayout root,
      RelativeLayout root1,
      AppCardView startgame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.A1 = A1;
    this.A2 = A2;
    this.B1 = B1;
    this.B2 = B2;
    this.gameDes = gameDes;
    this.ivSound = ivSound;
    this.name = name;
    this.root = root;
    this.root1 = root1;
    this.startgame = startgame;
  }

  @NonNull
  public static ActivityWordCheckerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordCheckerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_word_checker under root, attaches only when attachToRoot
    // is true, and returns the binding created for it.
    return ViewDataBinding.<ActivityWordCheckerBinding>inflateInternal(inflater, R.layout.activity_word_checker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWordCheckerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWordCheckerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityWordCheckerBinding>inflateInternal(inflater, R.layout.activity_word_checker, null, false, component);
  }

  public static ActivityWordCheckerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWordCheckerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWordCheckerBinding)bind(component, view, R.layout.activity_word_checker);
  }
}
