package com.github.mikephil.charting.animation;

/** Replacement for MPAndroidChart (not served): easing curves for chart animations. */
public class Easing {
    public enum EasingOption {
        /**
         * This is the only curve here; the library's enum offers many.
         */
        EaseInOutQuad;

        /** Eased fraction for a linear input in [0, 1]. */
        public float getInterpolation(float input) {
            input *= 2f;
            if (input < 1f) {
                return 0.5f * input * input;
            }
            input -= 1f;
            return -0.5f * (input * (input - 2f) - 1f);
        }
    }
}
