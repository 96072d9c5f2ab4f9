/*
 * Declares the editorial page's twenty-one views as final fields, plus four bindable values: the
 * hosting ParaDetailFragment, a Boolean named upStutus, a NewParaIdModel and a ParaResponseModel.
 * Subclass setters store each value and request a rebind; the getters only return what was last
 * stored. inflate builds the binding from paragraph_adapter and bind wraps a view already inflated
 * from it, both through DataBindingUtil's default component.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;

/** [old] paragraph_adapter (fragments.ParaDetailFragment): one editorial page: title and source, tappable text, call-to-actions, related list, word bar, bookmark/share/like. */
public abstract class ParagraphAdapterBinding extends ViewDataBinding {
  @NonNull
  public final com.nex3z.notificationbadge.NotificationBadge badge;

  @NonNull
  public final android.widget.ImageView bookmark;

  @NonNull
  public final android.widget.TextView bookmarkbootm;

  @NonNull
  public final android.widget.TextView catName;

  @NonNull
  public final android.widget.ImageView dots;

  @NonNull
  public final android.widget.ImageView imgLeft;

  @NonNull
  public final android.widget.ImageView imgMic;

  @NonNull
  public final com.dalrovo.extra.customCardView.AppCardView learnVocab;

  /**
   * likeIcon and likeText are SmallBangView views; the subclass bind makes likeIcon's selected
   * state follow upStutus.
   */
  @NonNull
  public final xyz.hanks.library.bang.SmallBangView likeIcon;

  @NonNull
  public final xyz.hanks.library.bang.SmallBangView likeText;

  @NonNull
  public final android.widget.LinearLayout linTop;

  @NonNull
  public final android.widget.LinearLayout llCat;

  @NonNull
  public final android.widget.LinearLayout llLink;

  @NonNull
  public final android.widget.LinearLayout mainLayout;

  @NonNull
  public final android.widget.TextView pageNumber;

  /**
   * The page text sits in a WebView, not a TextView, and no code here loads content into it.
   */
  @NonNull
  public final android.webkit.WebView paragraph;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.ImageView share;

  @NonNull
  public final android.widget.TextView todayWord;

  @NonNull
  public final android.widget.TextView voiceMeaning;

  @NonNull
  public final android.widget.ImageView wordMeaning;

  /**
   * Receives the clicks: the subclass routes the clicks of eleven views to this fragment's
   * onClick.
   */
  @Bindable
  protected com.dalrovo.fragments.ParaDetailFragment mFragment;

  /**
   * Null counts as false when the subclass sets likeIcon's selected state.
   */
  @Bindable
  protected Boolean mUpStutus;

  /**
   * Supplies the like count that the subclass shows in a TextView without an id.
   */
  @Bindable
  protected com.dalrovo.modal.NewParaIdModel mData;

  /**
   * Supplies the title and courtesy texts.
   */
  @Bindable
  protected com.dalrovo.ui.model.ParaResponseModel mModel;

  protected ParagraphAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.nex3z.notificationbadge.NotificationBadge badge,
      android.widget.ImageView bookmark,
      android.widget.TextView bookmarkbootm,
      android.widget.TextView catName,
      android.widget.ImageView dots,
      android.widget.ImageView imgLeft,
      android.widget.ImageView imgMic,
      com.dalrovo.extra.customCardView.AppCardView learnVocab,
      xyz.hanks.library.bang.SmallBangView likeIcon,
      xyz.hanks.library.bang.SmallBangView likeText,
      android.widget.LinearLayout linTop,
      android.widget.LinearLayout llCat,
      android.widget.LinearLayout llLink,
      android.widget.LinearLayout mainLayout,
      android.widget.TextView pageNumber,
      android.webkit.WebView paragraph,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.ImageView share,
      android.widget.TextView todayWord,
      android.widget.TextView voiceMeaning,
      android.widget.ImageView wordMeaning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.bookmark = bookmark;
    this.bookmarkbootm = bookmarkbootm;
    this.catName = catName;
    this.dots = dots;
    this.imgLeft = imgLeft;
    this.imgMic = imgMic;
    this.learnVocab = learnVocab;
    this.likeIcon = likeIcon;
    this.likeText = likeText;
    this.linTop = linTop;
    this.llCat = llCat;
    this.llLink = llLink;
    this.mainLayout = mainLayout;
    this.pageNumber = pageNumber;
    this.paragraph = paragraph;
    this.recyclerView = recyclerView;
    this.share = share;
    this.todayWord = todayWord;
    this.voiceMeaning = voiceMeaning;
    this.wordMeaning = wordMeaning;
  }

  public abstract void setFragment(@Nullable com.dalrovo.fragments.ParaDetailFragment fragment);

  @Nullable
  public com.dalrovo.fragments.ParaDetailFragment getFragment() {
    return mFragment;
  }

  public abstract void setUpStutus(@Nullable Boolean upStutus);

  @Nullable
  public Boolean getUpStutus() {
    return mUpStutus;
  }

  public abstract void setData(@Nullable com.dalrovo.modal.NewParaIdModel data);

  @Nullable
  public com.dalrovo.modal.NewParaIdModel getData() {
    return mData;
  }

  public abstract void setModel(@Nullable com.dalrovo.ui.model.ParaResponseModel model);

  @Nullable
  public com.dalrovo.ui.model.ParaResponseModel getModel() {
    return mModel;
  }

  @NonNull
  public static ParagraphAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the same default component that bind uses, so both paths build their bindings the
    // same way.
    return DataBindingUtil.inflate(inflater, R.layout.paragraph_adapter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ParagraphAdapterBinding bind(@NonNull View view) {
    // The cast assumes the view came from paragraph_adapter.
    return (ParagraphAdapterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.paragraph_adapter);
  }
}
