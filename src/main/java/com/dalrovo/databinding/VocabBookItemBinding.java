/*
 * Declares the view fields and bindable variables for a card layout. It holds text views for
 * antonyms, synonyms, examples, forms and related forms, each with its own LinearLayout container.
 * It also holds card sections, images, a like-animation view, and several title and count texts.
 * Six bindable variables, a related string, a size, a value, an index, a bookmark item and a click
 * listener, are left for subclasses to assign and bind.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.adapters.VocabBookmarkAdapter;
import com.dalrovo.extra.customCardView.AppCardView;
import com.dalrovo.ui.model.BookMarkItemModel;
import com.makeramen.roundedimageview.RoundedImageView;

import xyz.hanks.library.bang.SmallBangView;

public abstract class VocabBookItemBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, so each is fixed once the constructor stores it
   * and callers can read it directly without a view lookup.
   */
  @NonNull
  public final TextView Antonyms;

  @NonNull
  public final LinearLayout AntonymsLayout;

  @NonNull
  public final TextView Synonyms;

  @NonNull
  public final LinearLayout SynonymsLayout;

  @NonNull
  public final AppCardView TrickLayout;

  @NonNull
  public final AppCardView cvContain;

  @NonNull
  public final AppCardView cvHeader;

  @NonNull
  public final AppCardView cvTitle;

  @NonNull
  public final TextView example;

  @NonNull
  public final LinearLayout exampleLayout;

  @NonNull
  public final TextView forms;

  @NonNull
  public final LinearLayout formsLayout;

  @NonNull
  public final RoundedImageView imageView1;

  @NonNull
  public final AppCompatImageView ivBookmark;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivVolume;

  @NonNull
  public final SmallBangView likeText;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TextView relatedForms;

  @NonNull
  public final LinearLayout relatedfromLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mRelated;

  @Bindable
  protected int mSize;

  @Bindable
  protected int mValue;

  @Bindable
  protected int mIndex;

  @Bindable
  protected BookMarkItemModel mItem;

  @Bindable
  protected VocabBookmarkAdapter.OnItemClickListener mOnItemClickListener;

  /**
   * Takes the 24 views in the same order as the fields and forwards the binding component, root
   * and local field count to ViewDataBinding before storing each view.
   */
  protected VocabBookItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Antonyms, LinearLayout AntonymsLayout, TextView Synonyms,
      LinearLayout SynonymsLayout, AppCardView TrickLayout, AppCardView cvContain,
      AppCardView cvHeader, AppCardView cvTitle, TextView example, LinearLayout exampleLayout,
      TextView forms, LinearLayout formsLayout, RoundedImageView imageView1,
      AppCompatImageView ivBookmark, AppCompatImageView ivMore, AppCompatImageView ivVolume,
      SmallBangView likeText, RelativeLayout mainLayout, TextView relatedForms,
      LinearLayout relatedfromLayout, RelativeLayout relativeLayout, TextView tvCount,
      TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Antonyms = Antonyms;
    this.AntonymsLayout = AntonymsLayout;
    this.Synonyms = Synonyms;
    this.SynonymsLayout = SynonymsLayout;
    this.TrickLayout = TrickLayout;
    this.cvContain = cvContain;
    this.cvHeader = cvHeader;
    this.cvTitle = cvTitle;
    this.example = example;
    this.exampleLayout = exampleLayout;
    this.forms = forms;
    this.formsLayout = formsLayout;
    this.imageView1 = imageView1;
    this.ivBookmark = ivBookmark;
    this.ivMore = ivMore;
    this.ivVolume = ivVolume;
    this.likeText = likeText;
    this.mainLayout = mainLayout;
    this.relatedForms = relatedForms;
    this.relatedfromLayout = relatedfromLayout;
    this.relativeLayout = relativeLayout;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }
}
