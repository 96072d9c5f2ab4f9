/*
 * Declares the binding type for a course video row. It hands twelve row views to callers as final
 * fields and keeps three bindable variables: the LearnVideoListItemModel, the VideoAdapter click
 * listener and the row index. The constructor passes component, root and local field count up,
 * then stores the views it receives in parameter order. The three setters are abstract, so a
 * subclass decides how each change marks the row for rebinding.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.adapters.VideoAdapter;
import com.dalrovo.ui.model.LearnVideoListItemModel;

/**
 * Base binding for a course video row: title, number, download state and actions.
 */
public abstract class VideoItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView deleteIV;

  @NonNull
  public final AppCompatImageView ivDone;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final CardView parent;

  @NonNull
  public final AppCompatImageView pause;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final LinearLayout progressOuter;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDownloadProgress;

  @Bindable
  protected LearnVideoListItemModel mItem;

  @Bindable
  protected VideoAdapter.OnItemClickListener mOnItemClickListener;

  /**
   * Holds the position as a primitive int, so it is 0 until setIndex runs and can never be null,
   * unlike the Integer index that VideoviewItemBinding uses.
   */
  @Bindable
  protected int mIndex;

  protected VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView deleteIV,
      AppCompatImageView ivDone,
      AppCompatImageView ivDownload,
      AppCompatImageView ivStatus,
      LinearLayout llActions,
      CardView parent,
      AppCompatImageView pause,
      ProgressBar progressBar2,
      LinearLayout progressOuter,
      TextView title,
      TextView tvCount,
      TextView tvDownloadProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIV = deleteIV;
    this.ivDone = ivDone;
    this.ivDownload = ivDownload;
    this.ivStatus = ivStatus;
    this.llActions = llActions;
    this.parent = parent;
    this.pause = pause;
    this.progressBar2 = progressBar2;
    this.progressOuter = progressOuter;
    this.title = title;
    this.tvCount = tvCount;
    this.tvDownloadProgress = tvDownloadProgress;
  }

  /**
   * This type has no getters, so the three protected fields are reachable only from subclasses.
   */
  public abstract void setItem(@Nullable LearnVideoListItemModel item);

  public abstract void setOnItemClickListener(@Nullable VideoAdapter.OnItemClickListener onItemClickListener);

  public abstract void setIndex(int index);
}
