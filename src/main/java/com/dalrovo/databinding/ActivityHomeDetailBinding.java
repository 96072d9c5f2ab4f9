/*
 * Declares the typed views and two layout variables of activity_home_detail, plus factories that
 * inflate or bind it. Every factory ends in ViewDataBinding with R.layout.activity_home_detail and
 * casts the result. A subclass then calls the protected constructor with the mapped views and
 * implements setItem and setBook. The getters read those values back from mItem and mBook.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dalrovo.R;
import com.dalrovo.extra.customCardView.AppCardView;
import com.dalrovo.ui.model.BookMarkItemModel;
import xyz.hanks.library.bang.SmallBangView;

/**
 * Editorial detail screen used by HomeDetailActivity and BookmarkDetailActivity. item gives the title; book tints the bookmark button (true: not bookmarked).
 */
public abstract class ActivityHomeDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoryRecyclerList;

  @NonNull
  public final RelativeLayout cordinatorLayout;

  @NonNull
  public final AppCardView cvLearnVideo;

  @NonNull
  public final AppCardView cvLearnVocab;

  @NonNull
  public final FrameLayout hiddenWebViewContainer;

  @NonNull
  public final AppCompatImageView ivBookmark;

  @NonNull
  public final AppCompatImageView ivLang;

  /**
   * ivLike and likeText are SmallBangView, unlike the other icon fields, which are
   * AppCompatImageView.
   */
  @NonNull
  public final SmallBangView ivLike;

  @NonNull
  public final AppCompatImageView ivPdf;

  @NonNull
  public final AppCompatImageView ivReport;

  @NonNull
  public final AppCompatImageView ivUrl;

  @NonNull
  public final AppCompatImageView ivVoice;

  @NonNull
  public final SmallBangView likeText;

  @NonNull
  public final LinearLayout llLink;

  @NonNull
  public final LinearLayout llSideLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final RecyclerView rvMoreCat;

  /**
   * A nested binding rather than a view, so the toolbar's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTilte;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final WebView webview;

  /**
   * Protected, so only subclasses and this package can assign it. It starts null, and getItem
   * returns the stored reference as is.
   */
  @Bindable
  protected BookMarkItemModel mItem;

  /**
   * A primitive, so it starts false and getBook returns false until a value is set.
   */
  @Bindable
  protected boolean mBook;

  protected ActivityHomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoryRecyclerList,
      RelativeLayout cordinatorLayout,
      AppCardView cvLearnVideo,
      AppCardView cvLearnVocab,
      FrameLayout hiddenWebViewContainer,
      AppCompatImageView ivBookmark,
      AppCompatImageView ivLang,
      SmallBangView ivLike,
      AppCompatImageView ivPdf,
      AppCompatImageView ivReport,
      AppCompatImageView ivUrl,
      AppCompatImageView ivVoice,
      SmallBangView likeText,
      LinearLayout llLink,
      LinearLayout llSideLayout,
      NestedScrollView nestedScroll,
      ProgressBar progress,
      RelativeLayout rlVoice,
      RecyclerView rvMoreCat,
      ToolbarBinding toolbar,
      TextView tvTilte,
      TextView tvView,
      TextView tvWord,
      WebView webview) {
    // Stores each argument exactly as passed. The @NonNull annotations are not checked here, so a
    // null argument would leave that final field null.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecyclerList = categoryRecyclerList;
    this.cordinatorLayout = cordinatorLayout;
    this.cvLearnVideo = cvLearnVideo;
    this.cvLearnVocab = cvLearnVocab;
    this.hiddenWebViewContainer = hiddenWebViewContainer;
    this.ivBookmark = ivBookmark;
    this.ivLang = ivLang;
    this.ivLike = ivLike;
    this.ivPdf = ivPdf;
    this.ivReport = ivReport;
    this.ivUrl = ivUrl;
    this.ivVoice = ivVoice;
    this.likeText = likeText;
    this.llLink = llLink;
    this.llSideLayout = llSideLayout;
    this.nestedScroll = nestedScroll;
    this.progress = progress;
    this.rlVoice = rlVoice;
    this.rvMoreCat = rvMoreCat;
    this.toolbar = toolbar;
    this.tvTilte = tvTilte;
    this.tvView = tvView;
    this.tvWord = tvWord;
    this.webview = webview;
  }

  /**
   * Abstract: the subclass decides how the value reaches mItem and the views. The annotation
   * allows null.
   */
  public abstract void setItem(@Nullable BookMarkItemModel item);

  /**
   * Nullable because mItem is null until something assigns it.
   */
  @Nullable
  public BookMarkItemModel getItem() {
    return mItem;
  }

  public abstract void setBook(boolean book);

  public boolean getBook() {
    return mBook;
  }

  @NonNull
  public static ActivityHomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root may be null, in which case attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the parent-less overload below, with the same layout id.
    return ViewDataBinding.<ActivityHomeDetailBinding>inflateInternal(inflater, R.layout.activity_home_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned tree is detached and its top view has no layout
    // parameters from a parent.
    return ViewDataBinding.<ActivityHomeDetailBinding>inflateInternal(inflater, R.layout.activity_home_detail, null, false, component);
  }

  /**
   * Creates a binding over views already inflated from activity_home_detail and casts it to this
   * type; no inflation happens.
   */
  public static ActivityHomeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeDetailBinding)bind(component, view, R.layout.activity_home_detail);
  }
}
