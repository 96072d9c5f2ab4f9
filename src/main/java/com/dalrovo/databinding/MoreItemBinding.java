/*
 * Holds typed references to the views of one options row, among them the llBookmark and report
 * layouts, and the MoreFragment it binds; MoreItemBindingImpl supplies the views through the
 * constructor and implements setFragment.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.dialogFragments.MoreFragment;
import com.dalrovo.extra.customCardView.AppCardView;

public abstract class MoreItemBinding extends ViewDataBinding {

    public final AppCardView cvImg1;

    public final AppCardView cvImg3;

    public final TextView dictonary;

    public final AppCompatImageView ivBook;

    public final LinearLayout llBookmark;

    public final LinearLayout report;

    public final TextView tvBook;

    /**
     * Target of the click listener the implementation attaches to llBookmark and report; while
     * null, both layouts have no listener.
     */
    protected MoreFragment mFragment;

    protected MoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCardView cvImg1, AppCardView cvImg3, TextView dictonary, AppCompatImageView ivBook,
        LinearLayout llBookmark, LinearLayout report, TextView tvBook) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvImg1 = cvImg1;
        this.cvImg3 = cvImg3;
        this.dictonary = dictonary;
        this.ivBook = ivBook;
        this.llBookmark = llBookmark;
        this.report = report;
        this.tvBook = tvBook;
    }

    /**
     * Implemented to store the fragment, mark it dirty and schedule a rebind.
     */
    public abstract void setFragment(MoreFragment fragment);
}
