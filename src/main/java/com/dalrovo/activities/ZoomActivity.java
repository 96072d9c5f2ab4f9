/*
 * Loads the picture through DataBindingAdapter.setTrickSrcUrl and feeds every touch to a
 * ScaleGestureDetector. The detector's listener keeps a running scale and applies it to the view
 * on both axes.
 */
package com.dalrovo.activities;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.dalrovo.R;
import com.dalrovo.binding.DataBindingAdapter;
import com.dalrovo.databinding.ActivityZoomBinding;

/**
 * Shows the picture whose url comes in the "IMAGE" extra on its own screen; pinching scales it
 * between its fitted size and five times that.
 */
public class ZoomActivity extends BaseActivity {
    ActivityZoomBinding binding;
    ImageView image;
    ScaleGestureDetector scaleDetector;
    /**
     * Cumulative zoom factor, kept between 1 and 5.
     */
    float scale = 1f;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zoom);
        image = findViewById(R.id.zoom_image);
        DataBindingAdapter.setTrickSrcUrl(image, getIntent().getStringExtra("IMAGE"));
        scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Each gesture step multiplies the stored factor and then clamps it. For example,
                // at 4.5 a step factor of 1.2 gives 5.4, which is held at 5; pinching in stops at
                // 1.
                scale = Math.max(1f, Math.min(scale * detector.getScaleFactor(), 5f));
                image.setScaleX(scale);
                image.setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the detector reports the event as handled, the activity's default touch handling is
        // skipped.
        return scaleDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
