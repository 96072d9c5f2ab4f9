/*
 * Draws a pie from the array given to setData, which is kept as passed and redrawn. onDraw sums
 * the values, then draws one filled wedge per value in array order, clockwise from the top, each
 * sized by its share of the total.
 */
package com.dalrovo.extra;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The answers pie of the older quiz result (activity.TopicResultActivity): one slice per value of
 * setData, in order correct (green), incorrect (red), skipped (grey).
 */
public class PieChart extends View {
    private static final int[] COLORS = {Color.rgb(0x38, 0x8E, 0x3C), Color.rgb(0xD3, 0x2F, 0x2F), Color.LTGRAY};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float[] values = new float[0];

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(float[] values) {
        this.values = values;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = 0;
        for (float v : values) {
            total += v;
        }
        // An empty array or values summing to zero or less draw nothing, which also keeps the
        // division below from using a zero total.
        if (total <= 0) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        oval.set((getWidth() - size) / 2f, (getHeight() - size) / 2f, (getWidth() + size) / 2f, (getHeight() + size) / 2f);
        float start = -90;
        for (int i = 0; i < values.length; i++) {
            // With values 6, 3, 1 the wedges sweep 216, 108 and 36 degrees; past the third value
            // the colours start over.
            float sweep = 360f * values[i] / total;
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
    }
}
