/*
 * Holds the five views of the smart meaning layout as public final fields set once in the
 * constructor: the root LinearLayout, the progress bar, two text views and the web view. No
 * bindable variables are declared, so callers write to these views directly.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the smart meaning screen: the spoken meaning line, the definition caption, the progress bar and the web view with the full entry.
 */
public abstract class SmartMeaningBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout outerLayout;

  @NonNull
  public final android.widget.ProgressBar pb;

  @NonNull
  public final android.widget.TextView voiceMeaning;

  @NonNull
  public final android.widget.TextView webDifination;

  @NonNull
  public final android.webkit.WebView webview;

  protected SmartMeaningBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.LinearLayout outerLayout,
      android.widget.ProgressBar pb,
      android.widget.TextView voiceMeaning,
      android.widget.TextView webDifination,
      android.webkit.WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outerLayout = outerLayout;
    this.pb = pb;
    this.voiceMeaning = voiceMeaning;
    this.webDifination = webDifination;
    this.webview = webview;
  }
}
