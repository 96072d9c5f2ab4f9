package com.dalrovo.extra.toggleButton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A switch drawn as a rounded track with a round thumb and an ON/OFF label. A tap first runs the
 * click listeners (which still see the old state), then flips the state and tells the toggled
 * listener.
 */
public class LabeledSwitch extends ToggleableView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private final int colorOn = Color.rgb(30, 58, 138);
    private final int colorOff = Color.rgb(189, 189, 189);

    public LabeledSwitch(Context context) {
        super(context);
        setClickable(true);
    }

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        isOn = !isOn;
        invalidate();
        if (onToggledListener != null) {
            onToggledListener.onSwitched(this, isOn);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float radius = h / 2f;
        track.set(left, top, left + w, top + h);
        paint.setColor(isOn ? colorOn : colorOff);
        canvas.drawRoundRect(track, radius, radius, paint);

        float thumbRadius = radius * 0.8f;
        float thumbX = isOn ? left + w - radius : left + radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(thumbX, top + radius, thumbRadius, paint);

        // The label goes in the track beside the thumb, when the track is long enough for it.
        String label = isOn ? "ON" : "OFF";
        paint.setTextSize(h * 0.4f);
        paint.setTextAlign(Paint.Align.CENTER);
        float free = w - 2 * radius;
        if (free > paint.measureText(label)) {
            float labelX = isOn ? left + free / 2f : left + 2 * radius + free / 2f;
            canvas.drawText(label, labelX, top + radius - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }
}
