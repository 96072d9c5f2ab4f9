package net.gotev.speech.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Replacement for net.gotev:speech (not served): its progress strip, a plain View drawing five
 * rounded bars in the colours given by setColors.
 */
public class SpeechProgressView extends View {
    private static final int BARS_COUNT = 5;
    private static final float[] BAR_HEIGHTS = {0.45f, 0.75f, 1f, 0.7f, 0.5f};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int[] colors = {Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK};

    public SpeechProgressView(Context context) {
        super(context);
    }

    public SpeechProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpeechProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Colours of the bars, one per bar (the first five are used).
     */
    public void setColors(int[] colors) {
        if (colors == null) {
            return;
        }
        for (int i = 0; i < BARS_COUNT && i < colors.length; i++) {
            this.colors[i] = colors[i];
        }
        invalidate();
    }

    /**
     * In this stub the bars stand still at the fixed BAR_HEIGHTS ratios, while the library's view
     * animates its bars and follows the loudness of the speech.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float slot = getWidth() / (float) BARS_COUNT;
        float barWidth = slot / 2f;
        float height = getHeight();
        for (int i = 0; i < BARS_COUNT; i++) {
            float barHeight = height * BAR_HEIGHTS[i];
            float left = i * slot + (slot - barWidth) / 2f;
            float top = (height - barHeight) / 2f;
            rect.set(left, top, left + barWidth, top + barHeight);
            paint.setColor(colors[i]);
            canvas.drawRoundRect(rect, barWidth / 2f, barWidth / 2f, paint);
        }
    }
}
