/*
 * Declares typed references to the word meaning screen's views, including the included toolbar
 * binding, and a bindable WordMeaning variable named activity. The subclass implements
 * setActivity. Callers reach the views through the public fields and attach an existing view
 * through bind, which resolves the binding by the activity_word_meaning_search layout id.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;
import com.dalrovo.activity.WordMeaning;
import xyz.hanks.library.bang.SmallBangView;

/** [old] activity_word_meaning_search (activity.WordMeaning): the word, its translation, bookmark and meaning page. */
public abstract class ActivityWordMeaningSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView ToTranslate;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final SmallBangView likeText;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView voiceMeaning;

  @NonNull
  public final WebView webview;

  /**
   * Reference held for the layout; it is set only through setActivity and read back by
   * getActivity.
   */
  @Bindable
  protected WordMeaning mActivity;

  /**
   * The subclass passes views already cast from the inflated layout. Each field is final, so these
   * references never change for the life of this binding.
   */
  protected ActivityWordMeaningSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ToTranslate, ImageView ivBookmark, SmallBangView likeText, ToolbarBinding toolbar, TextView voiceMeaning,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ToTranslate = ToTranslate;
    this.ivBookmark = ivBookmark;
    this.likeText = likeText;
    this.toolbar = toolbar;
    this.voiceMeaning = voiceMeaning;
    this.webview = webview;
  }

  public abstract void setActivity(@Nullable WordMeaning activity);

  @Nullable
  public WordMeaning getActivity() {
    return mActivity;
  }

  /**
   * Unlike the other bindings in this package, this class offers only bind and no inflate method;
   * it uses the default binding component.
   */
  public static ActivityWordMeaningSearchBinding bind(@NonNull View view) {
    return (ActivityWordMeaningSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_word_meaning_search);
  }
}
