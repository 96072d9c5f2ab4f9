/*
 * Sends a picked image through a crop step and back to the calling fragment. start records the
 * source in static state before launching, and getActivityResult falls back to that record when
 * the reply carries no URI. That makes the order start-then-read a requirement, and only one crop
 * can be pending at a time.
 */
package com.dalrovo.ui.cropimage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * Crops a picked photo before text recognition. start() hands the image to the system crop
 * screen ("com.android.camera.action.CROP") and the result comes back to the fragment's
 * onActivityResult with request code CROP_IMAGE_ACTIVITY_REQUEST_CODE; getActivityResult reads
 * the cropped image from it (the image sent, when the crop screen wrote over it). Where no app can crop, the whole image is passed back as the result.
 */
public final class CropImage {

    /**
     * The fragment's result handling compares against this value, so it must differ from any other
     * request code that fragment uses.
     */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    /** The image last sent to cropping: crop screens that write to "output" return no URI. */
    private static Uri lastSource;

    private CropImage() {
    }

    public static void start(Fragment fragment, Uri source) {
        Intent crop = new Intent("com.android.camera.action.CROP");
        crop.setDataAndType(source, "image/*");
        crop.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        crop.putExtra("crop", "true");
        crop.putExtra("return-data", false);
        // The crop screen is asked to write its output over the source URI, which is why write
        // permission is granted along with read.
        crop.putExtra("output", source);
        lastSource = source;
        try {
            fragment.startActivityForResult(crop, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            // With no crop app installed, the fragment's handler runs synchronously, before start
            // returns. It receives RESULT_OK and the uncropped source.
            fragment.onActivityResult(CROP_IMAGE_ACTIVITY_REQUEST_CODE, android.app.Activity.RESULT_OK,
                    new Intent().setData(source));
        }
    }

    /** The crop outcome carried by a result intent; null when there is none. */
    public static ActivityResult getActivityResult(Intent data) {
        // The result code is not consulted here. If the process was recreated while the crop
        // screen was open, lastSource is null again, so a reply without a data URI gives null.
        Uri uri = data != null && data.getData() != null ? data.getData() : lastSource;
        return uri == null ? null : new ActivityResult(uri);
    }

    public static final class ActivityResult {
        private final Uri uri;

        ActivityResult(Uri uri) {
            this.uri = uri;
        }

        /** The cropped image. */
        public Uri getUri() {
            return uri;
        }
    }
}
