/*
 * Handles touches itself and turns each finished press into performClick, which flips the
 * inherited isOn field and notifies the listener. onDraw then paints the track, thumb and label
 * from isOn alone, scaled to the view's height.
 */
package com.dalrovo.extra.toggleButton;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A switch drawn as a rounded track with a round thumb and an ON/OFF label. A tap runs the click
 * listener first (it still reads the old state), then flips the state and tells the
 * OnToggledListener.
 */
public class LabeledSwitch extends ToggleableView {
    private static final int COLOR_ON = Color.parseColor("#2E7D32");
    private static final int COLOR_OFF = Color.parseColor("#9E9E9E");

    /**
     * The paint and the track rectangle are reused across draws instead of being allocated in
     * onDraw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public LabeledSwitch(Context context) {
        super(context);
        init();
    }

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LabeledSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setClickable(true);
        // Centred alignment makes the x given to drawText the middle of the label.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled switch reports touches as unhandled and never toggles.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            // Claiming the down event is what makes the matching up event arrive here.
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        // Runs the click listener and sends the click accessibility event before the flip.
        super.performClick();
        isOn = !isOn;
        invalidate();
        if (onToggledListener != null) {
            onToggledListener.onSwitched(this, isOn);
        }
        // Always reports the click as handled, even with no listeners set.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        // Half the height is both the track's end radius and the thumb's centre offset; e.g. 120
        // by 40 gives radius 20 and a thumb of radius 16 at x 100 when on, x 20 when off.
        float radius = height / 2f;
        track.set(0, 0, width, height);
        paint.setColor(isOn ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);

        float thumbRadius = radius * 0.8f;
        float thumbX = isOn ? width - radius : radius;
        paint.setColor(Color.WHITE);
        canvas.drawCircle(thumbX, radius, thumbRadius, paint);

        paint.setTextSize(height * 0.4f);
        // Centres the label in the space the thumb leaves free: at 120 by 40, x 40 for ON (left
        // part) and x 80 for OFF (right part).
        float textX = isOn ? (width - 2 * radius) / 2f : 2 * radius + (width - 2 * radius) / 2f;
        // ascent is negative, so subtracting half of descent plus ascent from the centre line puts
        // the middle of the glyphs on it.
        float textY = radius - (paint.descent() + paint.ascent()) / 2f;
        canvas.drawText(isOn ? "ON" : "OFF", textX, textY, paint);
    }
}
