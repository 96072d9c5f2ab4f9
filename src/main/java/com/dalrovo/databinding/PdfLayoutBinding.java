/*
 * Declares the view fields of the pdf_layout screen: a RecyclerView inside a SwipeRefreshLayout,
 * and two included LayoutNetworkBinding blocks used for the empty and no-connection states. The
 * subclass fills the fields once in its constructor, and bind attaches to a view already inflated
 * from that layout.
 */
package com.dalrovo.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.dalrovo.R;

/** [old] pdf_layout (fragments.VideoHindi): the video list under pull-to-refresh, the no-videos and no-internet states. */
public abstract class PdfLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView livetestRecyclerView;

  @NonNull
  public final LayoutNetworkBinding noInternet;

  @NonNull
  public final LayoutNetworkBinding noTest;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected PdfLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView livetestRecyclerView, LayoutNetworkBinding noInternet, LayoutNetworkBinding noTest,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livetestRecyclerView = livetestRecyclerView;
    this.noInternet = noInternet;
    this.noTest = noTest;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * The cast assumes the view came from pdf_layout, whose layout id selects the binding class; a
   * view from another layout fails the cast.
   */
  public static PdfLayoutBinding bind(@NonNull View view) {
    return (PdfLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pdf_layout);
  }
}
