/*
 * Keeps two gradient colours and a corner radius, and rebuilds the background through
 * ShadowConfig's builder whenever one of them changes, so every setter ends in the same rebuild.
 */
package com.dalrovo.extra.customCardView;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A card whose background is a rounded gradient with a soft shadow, drawn by ShadowConfig.
 * BackMethod sets the gradient's two ends; setCornerRadius rounds the corners.
 */
public class AppCardView extends FrameLayout {
    private int startColor = Color.WHITE;
    private int endColor = Color.WHITE;
    private int cornerRadius = 20;

    public AppCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Builds the background at once, so a card inflated from XML shows the white defaults
        // before any setter runs.
        applyBackground();
    }

    public void BackMethod(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
        applyBackground();
    }

    /**
     * One flat colour, as CardView's method of the same name.
     */
    public void setCardBackgroundColor(int color) {
        BackMethod(color, color);
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        applyBackground();
    }

    /**
     * Creates a new drawable on every call and replaces the previous one; the shadow colour,
     * radius and offset are fixed here and cannot be set from outside.
     */
    private void applyBackground() {
        setBackground(new ShadowConfig.Builder()
                .setGradientColors(new int[]{startColor, endColor})
                .setShadowColor(Color.argb(60, 0, 0, 0))
                .setShadowRadius(6)
                .setShadowDx(4)
                .setCornerRadius(cornerRadius)
                .build());
    }
}
