/*
 * Holds every drawing setting in a final field and paints one rounded rectangle per draw call. The
 * fill comes from a ready shader, else a gradient built from the colour array, else a single
 * colour, in that order. The shared Paint carries the alpha and colour filter from the Drawable
 * methods into draw.
 */
package com.dalrovo.extra.customCardView;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

/**
 * Card background built by ShadowConfig: a rounded rectangle filled with a left-to-right gradient
 * (or the plain background colour), with a blurred shadow below it.
 */
public class CustomShadowBackground extends Drawable {
    private final int backgroundColor;
    private final int[] gradientColors;
    private final float[] gradientPositions;
    private final int shadowColor;
    private final LinearGradient gradient;
    private final int shadowRadius;
    private final int shadowDx;
    private final int shadowDy;
    private final int cornerRadius;
    private final int overlayColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomShadowBackground(int backgroundColor, int[] gradientColors, float[] gradientPositions,
                                  int shadowColor, LinearGradient gradient, int shadowRadius,
                                  int shadowDx, int shadowDy, int cornerRadius, int overlayColor) {
        this.backgroundColor = backgroundColor;
        this.gradientColors = gradientColors;
        this.gradientPositions = gradientPositions;
        this.shadowColor = shadowColor;
        this.gradient = gradient;
        this.shadowRadius = shadowRadius;
        this.shadowDx = shadowDx;
        this.shadowDy = shadowDy;
        this.cornerRadius = cornerRadius;
        this.overlayColor = overlayColor;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Insets the bounds by shadowRadius on every side so the blurred shadow stays inside them;
        // e.g. bounds 0,0,200,100 with radius 6 give 6,6,194,94.
        RectF rect = new RectF(bounds.left + shadowRadius, bounds.top + shadowRadius,
                bounds.right - shadowRadius, bounds.bottom - shadowRadius);
        // A ready-made shader wins over the colour array and is used as given, whatever the
        // current bounds.
        if (gradient != null) {
            paint.setShader(gradient);
        } else if (gradientColors != null && gradientColors.length > 1) {
            // Built anew on each draw from the inset rectangle's left edge to its right edge at y
            // 0, so it runs horizontally and follows size changes; CLAMP holds the end colours
            // beyond that span.
            paint.setShader(new LinearGradient(rect.left, 0, rect.right, 0, gradientColors,
                    gradientPositions, Shader.TileMode.CLAMP));
        } else {
            // Clearing the shader is what lets the colour set next take effect.
            paint.setShader(null);
            // An array with one colour paints flat in that colour; a null or empty array falls
            // back to overlayColor.
            paint.setColor(gradientColors != null && gradientColors.length == 1 ? gradientColors[0] : overlayColor);
        }
        paint.setShadowLayer(shadowRadius, shadowDy, shadowDx, shadowColor);
        // The shadow layer sits on the same paint as the fill, so it follows the rounded outline.
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the corners and the shadow leave pixels partly or wholly
        // transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
