/*
 * Gives typed access to the PDF screen's views: the web view plus three included sub-layouts, each
 * exposed as its own binding. Callers get an instance through inflate, which builds the
 * activity_pdf layout, or through bind, which attaches to a view already inflated from it. Both
 * paths end in the data binding library, which picks the concrete subclass.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;

/**
 * PDF text screen: toolbar, the text in a web view, and the no-data and no-network panels.
 */
public abstract class ActivityPdfBinding extends ViewDataBinding {
  @NonNull
  public final DataLayoutBinding noData;

  @NonNull
  public final LayoutNetworkBinding noInternet;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView webview;

  protected ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DataLayoutBinding noData,
      LayoutNetworkBinding noInternet,
      ToolbarBinding toolbar,
      WebView webview) {
    // The subclass passes a local field count of 3, one slot per included binding it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.noInternet = noInternet;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's own layout parameters from the XML are ignored, so the view comes
    // back detached and without parent-derived sizing.
    return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, null, false, component);
  }

  public static ActivityPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfBinding)bind(component, view, R.layout.activity_pdf);
  }
}
