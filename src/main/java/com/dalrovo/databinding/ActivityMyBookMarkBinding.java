/*
 * Abstract binding for activity_my_book_mark. It exposes the four tile cards, their LinearLayout
 * containers and the shimmer list, and it holds the toolbar, data and network includes as their
 * own binding objects. The subclass resolves the views and passes them in, and this class stores
 * them. The static inflate and bind factories all end at the same layout id.
 */
package com.dalrovo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.dalrovo.R;
import com.dalrovo.extra.customCardView.AppCardView;

/**
 * Bookmarks hub: four shortcut tiles over the list of bookmarked editorials, with empty and offline states.
 */
public abstract class ActivityMyBookMarkBinding extends ViewDataBinding {
  @NonNull
  public final AppCardView cvImg;

  @NonNull
  public final AppCardView cvImg1;

  @NonNull
  public final AppCardView cvImg2;

  @NonNull
  public final AppCardView cvImg3;

  @NonNull
  public final DataLayoutBinding dataLayout;

  @NonNull
  public final LinearLayout myQueBookmark;

  @NonNull
  public final LinearLayout myVocabBookmark;

  @NonNull
  public final LinearLayout myWordBookmark;

  @NonNull
  public final LinearLayout myWordHistroy;

  @NonNull
  public final LayoutNetworkBinding noInternet;

  @NonNull
  public final ShimmerRecyclerView rvHomePara;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Order must match the subclass's casts. The four AppCardView and four LinearLayout parameters
   * share types, so a misordering compiles but wires the wrong tile.
   */
  protected ActivityMyBookMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCardView cvImg,
      AppCardView cvImg1,
      AppCardView cvImg2,
      AppCardView cvImg3,
      DataLayoutBinding dataLayout,
      LinearLayout myQueBookmark,
      LinearLayout myVocabBookmark,
      LinearLayout myWordBookmark,
      LinearLayout myWordHistroy,
      LayoutNetworkBinding noInternet,
      ShimmerRecyclerView rvHomePara,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImg = cvImg;
    this.cvImg1 = cvImg1;
    this.cvImg2 = cvImg2;
    this.cvImg3 = cvImg3;
    this.dataLayout = dataLayout;
    this.myQueBookmark = myQueBookmark;
    this.myVocabBookmark = myVocabBookmark;
    this.myWordBookmark = myWordBookmark;
    this.myWordHistroy = myWordHistroy;
    this.noInternet = noInternet;
    this.rvHomePara = rvHomePara;
    this.toolbar = toolbar;
  }

  /**
   * Uses the default component. With attachToRoot true the new view is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityMyBookMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component; the three-argument inflate delegates here
   * with the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityMyBookMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBookMarkBinding>inflateInternal(inflater, R.layout.activity_my_book_mark, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyBookMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root view gets no layout parameters from a
   * parent.
   */
  @NonNull
  @Deprecated
  public static ActivityMyBookMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyBookMarkBinding>inflateInternal(inflater, R.layout.activity_my_book_mark, null, false, component);
  }

  /**
   * Wraps an already inflated activity_my_book_mark view, using the default component.
   */
  public static ActivityMyBookMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only if the view came from activity_my_book_mark.
   */
  @Deprecated
  public static ActivityMyBookMarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyBookMarkBinding)bind(component, view, R.layout.activity_my_book_mark);
  }
}
