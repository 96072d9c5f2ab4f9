/*
 * Static helpers that hand Glide a source and an ImageView; they differ only in the transform or
 * disk caching they ask for. Glide.with ties each request to the lifecycle of the view's Context,
 * and into replaces any earlier request aimed at the same view, so a recycled row ends with its
 * latest picture.
 */
package com.dalrovo.binding;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Static image loaders the bindings, adapters and screens call: each loads a picture into an
 * ImageView with Glide. An empty url leaves the view as it is.
 */
public class DataBindingAdapter {

    /** A picture from a url (word, editorial and idiom images). */
    public static void setProfileSrcUrl(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) return;
        // DiskCacheStrategy.ALL keeps both the downloaded data and the decoded result on disk; the
        // other loaders use Glide's default strategy.
        Glide.with(imageView.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /** As setProfileSrcUrl, cropped to fill the view. */
    public static void setProfileSrcUrll(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) return;
        // centerCrop scales until both sides of the view are filled and cuts off the overflow,
        // while fitCenter in setTrickSrcUrl keeps the whole picture.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(RequestOptions.centerCropTransform())
                .into(imageView);
    }

    /** The signed-in user's picture, cut to a circle. */
    public static void setMyProfileSrcUrl(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) return;
        Glide.with(imageView.getContext())
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    /** A trick's picture, fitted inside the view. */
    public static void setTrickSrcUrl(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) return;
        Glide.with(imageView.getContext())
                .load(url)
                .apply(RequestOptions.fitCenterTransform())
                .into(imageView);
    }

    /** An animated GIF from the app's drawables. */
    public static void setGifUrl(ImageView imageView, @DrawableRes int resId) {
        // No emptiness check here: the resource id always goes to Glide, and asGif asks for an
        // animated GIF rather than a still bitmap.
        Glide.with(imageView.getContext())
                .asGif()
                .load(resId)
                .into(imageView);
    }
}
