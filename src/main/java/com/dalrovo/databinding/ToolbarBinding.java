/*
 * Holds the shared toolbar's thirteen views as public final fields: the Toolbar itself, ten icon
 * images, and the title and count texts. There are no bindable variables, so the binding only
 * saves each screen from looking up the views by id. The subclass supplies every view to the
 * constructor, which stores them unchanged.
 */
package com.dalrovo.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the shared toolbar. Screens include it with id toolbar and reach its views through this binding; the icons report clicks to the host's onClick(View) (android:onClick in the layout).
 */
public abstract class ToolbarBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.ImageView delete;

  @NonNull
  public final android.widget.ImageView ivCornerHeader;

  @NonNull
  public final android.widget.ImageView ivHeader;

  @NonNull
  public final android.widget.ImageView ivInfo;

  @NonNull
  public final android.widget.ImageView ivMoreIcon;

  @NonNull
  public final android.widget.ImageView ivRefresh;

  @NonNull
  public final android.widget.ImageView ivSearch;

  @NonNull
  public final android.widget.ImageView ivShare;

  @NonNull
  public final android.widget.ImageView more;

  /**
   * This field is also the layout's root, held in slot 0 of the subclass's view array.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvActivityName;

  @NonNull
  public final android.widget.TextView tvCount;

  /**
   * The parameters are in alphabetical order by field, not in slot order, so a caller must match
   * each argument to its view by name.
   */
  protected ToolbarBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.ImageView delete,
      android.widget.ImageView ivCornerHeader,
      android.widget.ImageView ivHeader,
      android.widget.ImageView ivInfo,
      android.widget.ImageView ivMoreIcon,
      android.widget.ImageView ivRefresh,
      android.widget.ImageView ivSearch,
      android.widget.ImageView ivShare,
      android.widget.ImageView more,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvActivityName,
      android.widget.TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.delete = delete;
    this.ivCornerHeader = ivCornerHeader;
    this.ivHeader = ivHeader;
    this.ivInfo = ivInfo;
    this.ivMoreIcon = ivMoreIcon;
    this.ivRefresh = ivRefresh;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.more = more;
    this.toolbar = toolbar;
    this.tvActivityName = tvActivityName;
    this.tvCount = tvCount;
  }
}
