/*
 * Draws a circular gauge. setValue and setMax store a number and invalidate; onDraw fits a square
 * ring in the view, sweeps an arc clockwise from the top in proportion to value over max, and
 * writes the rounded value in the middle.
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
 * A round gauge (quiz result accuracy and time): a grey ring with a coloured arc for value/max
 * and the value written in the middle.
 */
public class HoloCircleSeekBar extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float value = 0;
    private int max = 100;

    public HoloCircleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(6 * density);
        ringPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(6 * density);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(Color.rgb(0x2E, 0x7D, 0x32));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * density);
        textPaint.setColor(Color.DKGRAY);
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        // The stroke is centred on the oval's edge, so subtracting its width keeps the line inside
        // the view: a 200x150 view with a 12 px stroke gets a 138 px square at left 31, top 6.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // Value is clamped to 0..max first, so 75 of 100 sweeps 270 degrees, 150 of 100 still
        // sweeps 360, and a max of 0 or less draws no arc.
        float sweep = max > 0 ? 360f * Math.max(0, Math.min(value, max)) / max : 0;
        canvas.drawArc(oval, -90, sweep, false, arcPaint);
        float y = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(String.valueOf(Math.round(value)), oval.centerX(), y, textPaint);
    }
}
