/*
 * Holds typed references to every view of the word search layout, the included toolbar's binding,
 * and the bindable activity that click handling reads. Callers get an instance through inflate,
 * which builds the tree from R.layout.activity_auto_search_word, or through bind, which attaches
 * to a tree that is already inflated. The concrete subclass fills the fields in its constructor
 * and implements setActivity. Each inflate and bind overload without a component argument forwards
 * to its deprecated twin, passing DataBindingUtil's default component.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;
import com.dalrovo.activity.AutoSearchWord;
import xyz.hanks.library.bang.SmallBangView;

/**
 * Word search screen: search box with suggestions, Hindi meaning, English meaning in a web view and the word actions. The activity variable receives the action clicks.
 */
public abstract class ActivityAutoSearchWordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView SearchWordDB;

  @NonNull
  public final ImageView bookmarkDB;

  @NonNull
  public final TextView englisgdict;

  @NonNull
  public final SmallBangView likeText;

  @NonNull
  public final ImageView micDB;

  @NonNull
  public final ImageView nounDB;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ListView searchList;

  @NonNull
  public final AutoCompleteTextView searchword;

  @NonNull
  public final ImageView speakDB;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final WebView webview;

  @NonNull
  public final TextView wordhindimeaning;

  /**
   * Set by the subclass's setActivity, which also marks it dirty and schedules a rebind.
   * getActivity returns it unchanged and may return null.
   */
  @Bindable
  protected AutoSearchWord mActivity;

  protected ActivityAutoSearchWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView SearchWordDB,
      ImageView bookmarkDB,
      TextView englisgdict,
      SmallBangView likeText,
      ImageView micDB,
      ImageView nounDB,
      ProgressBar pb,
      LinearLayout searchLayout,
      ListView searchList,
      AutoCompleteTextView searchword,
      ImageView speakDB,
      ToolbarBinding toolbar,
      View view3,
      View view4,
      WebView webview,
      TextView wordhindimeaning) {
    // _localFieldCount is the number of observed slots this binding tracks. The subclass passes 1,
    // for the toolbar.
    super(_bindingComponent, _root, _localFieldCount);
    this.SearchWordDB = SearchWordDB;
    this.bookmarkDB = bookmarkDB;
    this.englisgdict = englisgdict;
    this.likeText = likeText;
    this.micDB = micDB;
    this.nounDB = nounDB;
    this.pb = pb;
    this.searchLayout = searchLayout;
    this.searchList = searchList;
    this.searchword = searchword;
    this.speakDB = speakDB;
    this.toolbar = toolbar;
    this.view3 = view3;
    this.view4 = view4;
    this.webview = webview;
    this.wordhindimeaning = wordhindimeaning;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind, so the click
   * listeners follow the new activity.
   */
  public abstract void setActivity(@Nullable AutoSearchWord activity);

  @Nullable
  public AutoSearchWord getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityAutoSearchWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoSearchWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAutoSearchWordBinding>inflateInternal(inflater, R.layout.activity_auto_search_word, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutoSearchWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAutoSearchWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must place getRoot() in a container itself.
    return ViewDataBinding.<ActivityAutoSearchWordBinding>inflateInternal(inflater, R.layout.activity_auto_search_word, null, false, component);
  }

  public static ActivityAutoSearchWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAutoSearchWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_auto_search_word.
    return (ActivityAutoSearchWordBinding)bind(component, view, R.layout.activity_auto_search_word);
  }
}
