/*
 * Abstract binding for activity_my_download. It holds the back and storage cards and the shimmer
 * download list, plus three included layouts as typed binding objects. The subclass finds the
 * views and passes them through the constructor in a fixed order. The static factories inflate or
 * bind against the activity_my_download layout id, with the default component or a given one.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.dalrovo.R;
import com.dalrovo.extra.customCardView.AppCardView;

/**
 * Downloaded videos: storage choice card, the download list and the empty state.
 */
public abstract class ActivityMyDownloadBinding extends ViewDataBinding {
  @NonNull
  public final AppCardView cvBack;

  @NonNull
  public final CardView cvStorage;

  @NonNull
  public final NoDownloadLayoutBinding noDownloadLayout;

  @NonNull
  public final ShimmerRecyclerView rvDownloads;

  @NonNull
  public final StorageItemBinding storage;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Arguments are assigned one to one, so callers must pass them in the order the subclass casts
   * its mapped array.
   */
  protected ActivityMyDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCardView cvBack,
      CardView cvStorage,
      NoDownloadLayoutBinding noDownloadLayout,
      ShimmerRecyclerView rvDownloads,
      StorageItemBinding storage,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBack = cvBack;
    this.cvStorage = cvStorage;
    this.noDownloadLayout = noDownloadLayout;
    this.rvDownloads = rvDownloads;
    this.storage = storage;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the view
   * itself.
   */
  @NonNull
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that the three-argument form delegates to, passing the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDownloadBinding>inflateInternal(inflater, R.layout.activity_my_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from one.
   */
  @NonNull
  @Deprecated
  public static ActivityMyDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyDownloadBinding>inflateInternal(inflater, R.layout.activity_my_download, null, false, component);
  }

  public static ActivityMyDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view inflated from activity_my_download, which the cast assumes.
   */
  @Deprecated
  public static ActivityMyDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyDownloadBinding)bind(component, view, R.layout.activity_my_download);
  }
}
