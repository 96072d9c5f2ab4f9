/*
 * getDrawable returns an empty UrlDrawable at once and starts one thread per image. That thread
 * runs fetch and, on success, posts back to the TextView's thread, where the size is fixed, the
 * bitmap is placed inside the placeholder and the text is laid out again. The placeholder is the
 * only state the two threads share, and only the posted block writes it.
 */
package com.dalrovo.bitmapCache;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Html.ImageGetter for &lt;img&gt; tags in HTML shown in a TextView: each image is fetched on a
 * background thread, scaled to the view's width at most, and the text is laid out again when it
 * arrives. Until then (or when the fetch fails) the image takes no space.
 */
public class URLImageParser implements Html.ImageGetter {

    private final TextView container;
    private final Context context;

    public URLImageParser(TextView container, Context context) {
        this.container = container;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        new Thread(() -> {
            Bitmap bitmap = fetch(source);
            // A failed or undecodable download leaves the placeholder empty with zero bounds, and
            // nothing is posted.
            if (bitmap == null) return;
            container.post(() -> {
                Drawable drawable = new BitmapDrawable(context.getResources(), bitmap);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // This is the width left for text. It is 0 before the view is laid out, and in
                // that case the image keeps its own size.
                int max = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
                if (max > 0 && width > max) {
                    // Height is scaled first, while width still holds the bitmap width. A 1200 x
                    // 800 bitmap in a 600 px text area gives 800 * 600 / 1200 = 400, so 600 x 400;
                    // integer division drops any fraction.
                    height = height * max / width;
                    width = max;
                }
                drawable.setBounds(0, 0, width, height);
                urlDrawable.drawable = drawable;
                // The TextView lays out by the placeholder's bounds, so they must be set before
                // the text is set again below.
                urlDrawable.setBounds(0, 0, width, height);
                // Setting the same text again makes the TextView measure the new image size.
                container.setText(container.getText());
            });
        }).start();
        return urlDrawable;
    }

    private static Bitmap fetch(String source) {
        if (source == null || source.trim().isEmpty()) return null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(source.trim()).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                // decodeStream returns null for data that is not an image, which getDrawable
                // treats like a failed fetch.
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /**
     * Placeholder handed to the TextView at once; draws the fetched image once it is set.
     */
    static class UrlDrawable extends BitmapDrawable {
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) drawable.draw(canvas);
        }
    }
}
