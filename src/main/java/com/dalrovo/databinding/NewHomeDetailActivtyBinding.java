/*
 * Gives typed access to the views of the new_home_detail_activty layout, including a WebView, a
 * RecyclerView, like views and a nested ToolbarBinding, plus two bound values: an Editorial item
 * and a bookmark flag. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal and return the result cast to this type. Callers then supply
 * item and book through setters whose bodies are left to a subclass.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrovo.R;
import com.dalrovo.extra.customCardView.AppCardView;
import com.dalrovo.modal.ksModle.Editorial;

import xyz.hanks.library.bang.SmallBangView;

public abstract class NewHomeDetailActivtyBinding extends ViewDataBinding {
  public final LinearLayout SliderDots;

  public final LinearLayout categoryRecyclerList;

  public final RelativeLayout cordinatorLayout;

  public final CardView cvLang;

  public final AppCardView cvLearnVideo;

  public final AppCardView cvLearnVocab;

  public final FrameLayout hiddenWebViewContainer;

  public final AppCompatImageView ivBookmark;

  public final AppCompatImageView ivImg;

  public final AppCompatImageView ivLang;

  public final SmallBangView ivLike;

  public final AppCompatImageView ivPdf;

  public final AppCompatImageView ivReport;

  public final AppCompatImageView ivUrl;

  public final AppCompatImageView ivVoice;

  public final TextView languagePref;

  public final SmallBangView likeText;

  public final LinearLayout llLink;

  public final LinearLayout llSideLayout;

  public final NestedScrollView nestedScroll;

  public final ProgressBar progress;

  public final RelativeLayout rlLang;

  public final RelativeLayout rlVoice;

  public final RecyclerView rvMoreCat;

  /**
   * A binding of an included layout rather than a view, so the toolbar's own views are reached
   * through its fields.
   */
  public final ToolbarBinding toolbar;

  public final TextView tvLang;

  public final TextView tvMore;

  public final TextView tvTilte;

  public final TextView tvView;

  public final TextView tvWord;

  public final WebView webview;

  /**
   * Bound value set through setBook; false until set.
   */
  protected boolean mBook;

  /**
   * Bound Editorial set through setItem; null until set.
   */
  protected Editorial mItem;

  /**
   * Receives the views already found in the inflated layout; several parameters share a type, so a
   * subclass passing them out of order would still compile but wire the wrong views.
   */
  protected NewHomeDetailActivtyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout SliderDots, LinearLayout categoryRecyclerList,
      RelativeLayout cordinatorLayout, CardView cvLang,
      AppCardView cvLearnVideo, AppCardView cvLearnVocab,
      FrameLayout hiddenWebViewContainer, AppCompatImageView ivBookmark,
      AppCompatImageView ivImg, AppCompatImageView ivLang,
      SmallBangView ivLike, AppCompatImageView ivPdf,
      AppCompatImageView ivReport, AppCompatImageView ivUrl,
      AppCompatImageView ivVoice, TextView languagePref,
      SmallBangView likeText, LinearLayout llLink,
      LinearLayout llSideLayout, NestedScrollView nestedScroll,
      ProgressBar progress, RelativeLayout rlLang,
      RelativeLayout rlVoice, RecyclerView rvMoreCat,
      ToolbarBinding toolbar, TextView tvLang, TextView tvMore,
      TextView tvTilte, TextView tvView, TextView tvWord,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SliderDots = SliderDots;
    this.categoryRecyclerList = categoryRecyclerList;
    this.cordinatorLayout = cordinatorLayout;
    this.cvLang = cvLang;
    this.cvLearnVideo = cvLearnVideo;
    this.cvLearnVocab = cvLearnVocab;
    this.hiddenWebViewContainer = hiddenWebViewContainer;
    this.ivBookmark = ivBookmark;
    this.ivImg = ivImg;
    this.ivLang = ivLang;
    this.ivLike = ivLike;
    this.ivPdf = ivPdf;
    this.ivReport = ivReport;
    this.ivUrl = ivUrl;
    this.ivVoice = ivVoice;
    this.languagePref = languagePref;
    this.likeText = likeText;
    this.llLink = llLink;
    this.llSideLayout = llSideLayout;
    this.nestedScroll = nestedScroll;
    this.progress = progress;
    this.rlLang = rlLang;
    this.rlVoice = rlVoice;
    this.rvMoreCat = rvMoreCat;
    this.toolbar = toolbar;
    this.tvLang = tvLang;
    this.tvMore = tvMore;
    this.tvTilte = tvTilte;
    this.tvView = tvView;
    this.tvWord = tvWord;
    this.webview = webview;
  }

  public abstract void setBook(boolean book);

  public abstract void setItem(Editorial item);

  /**
   * Uses the app-wide default DataBindingComponent, which is null unless one was set through
   * DataBindingUtil.
   */
  public static NewHomeDetailActivtyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in the
   * window itself, for example with setContentView; the cast assumes the binding made for this
   * layout id extends this class.
   */
  public static NewHomeDetailActivtyBinding inflate(LayoutInflater inflater,
      Object component) {
    return (NewHomeDetailActivtyBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.new_home_detail_activty, null, false, component);
  }
}
