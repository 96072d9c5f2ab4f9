/*
 * Binds the story row layout, a LinearLayout root holding a thumbnail ImageView and a title
 * TextView, either by inflating it or from an existing view. bind looks up both children by id and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dalrovo.R;

/**
 * View binding of item_list_story: one story video row (thumbnail and title).
 */
public final class ItemListStoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final TextView tvTitle;

  private ItemListStoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivThumbnail,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching because inflate with attach true returns the parent, not the row
    // root that bind needs. The row is then added by hand, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListStoryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it at the missing view's id for
    // the error message.
    missingId: {
      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemListStoryBinding((LinearLayout) rootView, ivThumbnail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
