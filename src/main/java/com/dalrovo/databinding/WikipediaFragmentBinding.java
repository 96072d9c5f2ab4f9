/*
 * Declares the typed view fields of the Wikipedia tab's binding. A subclass maps the inflated
 * layout and passes each view to the constructor. Callers then reach the views through these final
 * fields instead of looking them up by id.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the Wikipedia tab: word, definition and source lines above the web view, and the included no-internet layout (noInternet).
 */
public abstract class WikipediaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.dalrovo.databinding.LayoutNetworkBinding noInternet;

  @NonNull
  public final android.widget.TextView tvDef;

  @NonNull
  public final android.widget.TextView tvWord;

  @NonNull
  public final android.widget.TextView tvWordSource;

  @NonNull
  public final android.webkit.WebView wvWiki;

  /**
   * _localFieldCount is the number of observed child objects the subclass tracks; the view
   * arguments are stored unchanged and are never reassigned afterwards.
   */
  protected WikipediaFragmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      com.dalrovo.databinding.LayoutNetworkBinding noInternet,
      android.widget.TextView tvDef,
      android.widget.TextView tvWord,
      android.widget.TextView tvWordSource,
      android.webkit.WebView wvWiki) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noInternet = noInternet;
    this.tvDef = tvDef;
    this.tvWord = tvWord;
    this.tvWordSource = tvWordSource;
    this.wvWiki = wvWiki;
  }
}
