/*
 * Holds typed references to the views of one list row and the two values it binds, an item index
 * and a click listener; ListSubItemBindingImpl passes the views in through the constructor and
 * reads both protected fields when it binds or handles a click.
 */
package com.dalrovo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dalrovo.adapters.SettingAdapter;
import com.dalrovo.extra.customCardView.AppCardView;

public abstract class ListSubItemBinding extends ViewDataBinding {

    public final AppCardView cvImg;

    public final TextView dictonary;

    public final AppCompatImageView ivImg;

    public final LinearLayout outerLayout;

    public final TextView versionNumber;

    /**
     * Written by setIndex in the implementation and read there to decide whether versionNumber is
     * shown.
     */
    protected Integer mIndex;

    protected SettingAdapter.OnItemClickListener mOnItemClickListener;

    protected ListSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCardView cvImg, TextView dictonary, AppCompatImageView ivImg, LinearLayout outerLayout,
        TextView versionNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvImg = cvImg;
        this.dictonary = dictonary;
        this.ivImg = ivImg;
        this.outerLayout = outerLayout;
        this.versionNumber = versionNumber;
    }
}
