/*
 * Collects colors, shadow offsets and corner radius through a chainable Builder and passes them to
 * a new CustomShadowBackground. Each setter stores its value and returns the same builder, so
 * calls can be chained before build. Fields that are never set keep the defaults declared on them.
 */
package com.dalrovo.extra.customCardView;

import android.graphics.Color;
import android.graphics.LinearGradient;

import com.dalrovo.R;

public class ShadowConfig {
    public static class Builder {
        /**
         * The background and shadow defaults are color resource IDs from R, while overlayColor
         * defaults to a packed ARGB color.
         */
        private int backgroundColor = R.color.primary_material_dark;
        private int overlayColor = Color.WHITE;
        private int[] gradientColors;
        private float[] gradientPositions;
        private int shadowColor = R.color.card_default_shadow_color;
        private int shadowRadius = 10;
        private int shadowDx = 16;
        private int shadowDy = 0;
        private int cornerRadius = 0;
        private LinearGradient gradient;

        /**
         * Each call creates a new background from the builder's current values, so one builder can
         * produce several instances.
         */
        public CustomShadowBackground build() {
            return new CustomShadowBackground(backgroundColor, gradientColors,
                    gradientPositions, shadowColor, gradient, shadowRadius, shadowDx, shadowDy, cornerRadius, overlayColor);
        }

        public Builder setOverlayColor(int overlayColor) {
            this.overlayColor = overlayColor;
            return this;
        }

        public Builder setGradientColors(int[] gradientColors) {
            this.gradientColors = gradientColors;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setShadowColor(int shadowColor) {
            // A value of -1 leaves the default shadow color in place; because Color.WHITE is
            // 0xFFFFFFFF, which is -1 as an int, passing white is ignored too.
            if (shadowColor != -1)
                this.shadowColor = shadowColor;
            return this;
        }

        public Builder setShadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public Builder setShadowDx(int shadowDx) {
            this.shadowDx = shadowDx;
            return this;
        }

        public Builder setShadowDy(int shadowDy) {
            this.shadowDy = shadowDy;
            return this;
        }

        public Builder setCornerRadius(int cornerRadius) {
            this.cornerRadius = cornerRadius;
            return this;
        }
    }
}
