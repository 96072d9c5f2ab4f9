/*
 * Declares typed references to the views of an idiom word detail card: headers, title, name,
 * count, example text, images and action icons. It also declares four bindable values: the word
 * item, its index, a size and a click listener. A subclass supplies all fifteen views through the
 * protected constructor. The four bindable fields keep Java defaults, 0 or null, until a subclass
 * assigns them.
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

import com.dalrovo.adapters.IdiomDetailAdapter;
import com.dalrovo.extra.customCardView.AppCardView;
import com.dalrovo.ui.model.VocabWordItem;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class IdiomWordDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCardView cvContain;

  @NonNull
  public final AppCardView cvHeader;

  @NonNull
  public final AppCardView cvPrime;

  @NonNull
  public final AppCardView cvTitle;

  @NonNull
  public final TextView example;

  @NonNull
  public final LinearLayout exampleLayout;

  @NonNull
  public final RoundedImageView imageView1;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivVolume;

  /**
   * The bindable fields are protected and have no setters in this class, so only subclasses can
   * change them.
   */
  @Bindable
  protected int mIndex;
  @Bindable
  protected VocabWordItem mItem;
  @Bindable
  protected IdiomDetailAdapter.OnItemClickListener mOnItemClickListener;
  @Bindable
  protected int mSize;

  @NonNull
  public final RelativeLayout mainLayout;

  /**
   * Typed as a LinearLayout whatever its name says; go by the type when changing it.
   */
  @NonNull
  public final LinearLayout relativeLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtPrime;

  /**
   * Parameters follow the alphabetical order of the field names. Several share a type (four
   * AppCardView, five TextView), so a call with the arguments in the wrong order would still
   * compile and swap the views.
   */
  protected IdiomWordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCardView cvContain, AppCardView cvHeader, AppCardView cvPrime, AppCardView cvTitle,
      TextView example, LinearLayout exampleLayout, RoundedImageView imageView1,
      AppCompatImageView ivMore, AppCompatImageView ivVolume, RelativeLayout mainLayout,
      LinearLayout relativeLayout, TextView tvCount, TextView tvName, TextView tvTitle,
      TextView txtPrime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvContain = cvContain;
    this.cvHeader = cvHeader;
    this.cvPrime = cvPrime;
    this.cvTitle = cvTitle;
    this.example = example;
    this.exampleLayout = exampleLayout;
    this.imageView1 = imageView1;
    this.ivMore = ivMore;
    this.ivVolume = ivVolume;
    this.mainLayout = mainLayout;
    this.relativeLayout = relativeLayout;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.txtPrime = txtPrime;
  }
}
