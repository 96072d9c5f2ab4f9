/*
 * Declares the thirteen views of the random item layout and five bound variables, as a base whose
 * implementation supplies the views cast from its binding array. The variables hold an item model,
 * an int index, a name string, an int size and a click listener type from RandomAdapter. This base
 * declares no setters for them, so only subclasses or code in this package can assign them.
 */
package com.dalrovo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RandomItemBinding extends ViewDataBinding {
    @NonNull
    public final com.dalrovo.extra.customCardView.AppCardView cvContain;
    @NonNull
    public final com.dalrovo.extra.customCardView.AppCardView cvHeader;
    @NonNull
    public final com.dalrovo.extra.customCardView.AppCardView cvPrime;
    @NonNull
    public final com.dalrovo.extra.customCardView.AppCardView cvTitle;
    /**
     * Comes from the roundedimageview library rather than from the platform.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView imageView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivShare;
    @NonNull
    public final android.widget.RelativeLayout mainLayout;
    /**
     * Unlike the other text fields this one is a WebView, not a TextView.
     */
    @NonNull
    public final android.webkit.WebView paragraph;
    @NonNull
    public final android.widget.LinearLayout relativeLayout;
    @NonNull
    public final android.widget.TextView tvCount;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView txtPrime;

    /**
     * Stays 0 until something assigns it, as does mSize.
     */
    protected int mIndex;
    protected com.dalrovo.modal.SpotIdModel mItem;
    protected String mName;
    protected com.dalrovo.adapters.RandomAdapter.OnItemClickListener mOnItemClickListener;
    protected int mSize;

    /**
     * Views arrive in the same order as the fields; many parameters share a type, so a subclass
     * that swaps two of them would still compile.
     */
    protected RandomItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dalrovo.extra.customCardView.AppCardView cvContain
        , com.dalrovo.extra.customCardView.AppCardView cvHeader
        , com.dalrovo.extra.customCardView.AppCardView cvPrime
        , com.dalrovo.extra.customCardView.AppCardView cvTitle
        , com.makeramen.roundedimageview.RoundedImageView imageView1
        , androidx.appcompat.widget.AppCompatImageView ivShare
        , android.widget.RelativeLayout mainLayout
        , android.webkit.WebView paragraph
        , android.widget.LinearLayout relativeLayout
        , android.widget.TextView tvCount
        , android.widget.TextView tvName
        , android.widget.TextView tvTitle
        , android.widget.TextView txtPrime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvContain = cvContain;
        this.cvHeader = cvHeader;
        this.cvPrime = cvPrime;
        this.cvTitle = cvTitle;
        this.imageView1 = imageView1;
        this.ivShare = ivShare;
        this.mainLayout = mainLayout;
        this.paragraph = paragraph;
        this.relativeLayout = relativeLayout;
        this.tvCount = tvCount;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.txtPrime = txtPrime;
    }
}
