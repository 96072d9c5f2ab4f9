/*
 * Declares the binding type for the videoview_item row. Seven views are exposed as final fields,
 * and three bindable variables hold the Video model, the adapter click listener and the row index.
 * The setters are abstract and left to the subclass, and the static bind attaches a binding to a
 * view that is already inflated.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dalrovo.R;
import com.dalrovo.adapter.VideoAdapter;
import com.dalrovo.modal.Video;

/** [old] videoview_item (adapter.VideoAdapter): a numbered video row with title, duration, lock and download controls; a tap goes to the listener. */
public abstract class VideoviewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView colottxt;

  @NonNull
  public final ImageView download;

  @NonNull
  public final FrameLayout layoutcolor;

  @NonNull
  public final ImageView lockStstus;

  @NonNull
  public final ImageView pause;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView tvDownload;

  @Bindable
  protected Video mModel;

  @Bindable
  protected VideoAdapter.OnItemClickListener mOnItemClickListener;

  /**
   * Kept as a boxed Integer, so it may be null, and a subclass has to unbox it before passing it
   * where an int is needed.
   */
  @Bindable
  protected Integer mIndex;

  protected VideoviewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView colottxt, ImageView download, FrameLayout layoutcolor, ImageView lockStstus, ImageView pause,
      ProgressBar progressBar2, TextView tvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colottxt = colottxt;
    this.download = download;
    this.layoutcolor = layoutcolor;
    this.lockStstus = lockStstus;
    this.pause = pause;
    this.progressBar2 = progressBar2;
    this.tvDownload = tvDownload;
  }

  public abstract void setModel(@Nullable Video model);

  public abstract void setOnItemClickListener(@Nullable VideoAdapter.OnItemClickListener onItemClickListener);

  public abstract void setIndex(@Nullable Integer index);

  public static VideoviewItemBinding bind(@NonNull View view) {
    // Uses the default DataBindingComponent and the videoview_item layout id; the cast assumes the
    // view was inflated from that layout.
    return (VideoviewItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.videoview_item);
  }
}
