/*
 * Declares the twelve views of the word-detail layout and the ways to obtain its binding. The
 * inflate overloads build the layout through inflateInternal, and bind attaches an already
 * inflated root. Overloads without a component argument pass the default data-binding component to
 * the deprecated overloads that take one explicitly.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;
import com.dalrovo.extra.customCardView.AppCardView;
import xyz.hanks.library.bang.SmallBangView;

/**
 * Word definition screen: the word with sound and bookmark, its translation, links to the
 * dictionary, history and Wikipedia tabs, and the meaning in a web view.
 */
public abstract class ActivityTabWordDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView ToTranslate;

  @NonNull
  public final AppCardView cardLayout;

  @NonNull
  public final CoordinatorLayout cordinatorLayout;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final SmallBangView likeText;

  @NonNull
  public final ImageView soundplay;

  /**
   * Binding of the included toolbar layout, not a raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDictionary;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvWikipedia;

  @NonNull
  public final TextView voiceMeaning;

  @NonNull
  public final WebView webview;

  /**
   * Stores the mapped views as given. The generated subclass decides which slot each view comes
   * from and how many fields are observed.
   */
  protected ActivityTabWordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ToTranslate,
      AppCardView cardLayout,
      CoordinatorLayout cordinatorLayout,
      ImageView ivBookmark,
      SmallBangView likeText,
      ImageView soundplay,
      ToolbarBinding toolbar,
      TextView tvDictionary,
      TextView tvHistory,
      TextView tvWikipedia,
      TextView voiceMeaning,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ToTranslate = ToTranslate;
    this.cardLayout = cardLayout;
    this.cordinatorLayout = cordinatorLayout;
    this.ivBookmark = ivBookmark;
    this.likeText = likeText;
    this.soundplay = soundplay;
    this.toolbar = toolbar;
    this.tvDictionary = tvDictionary;
    this.tvHistory = tvHistory;
    this.tvWikipedia = tvWikipedia;
    this.voiceMeaning = voiceMeaning;
    this.webview = webview;
  }

  @NonNull
  public static ActivityTabWordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabWordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_tab_word_detail and returns the generated binding
    // for it, typed by the explicit generic argument.
    return ViewDataBinding.<ActivityTabWordDetailBinding>inflateInternal(inflater, R.layout.activity_tab_word_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTabWordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabWordDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTabWordDetailBinding>inflateInternal(inflater, R.layout.activity_tab_word_detail, null, false, component);
  }

  public static ActivityTabWordDetailBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTabWordDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is this layout's root; component is passed through to the
    // created binding.
    return (ActivityTabWordDetailBinding)bind(component, view, R.layout.activity_tab_word_detail);
  }
}
