/*
 * Pairs a display name with an animation resource id; only the id is exposed, through
 * getResourceId.
 */
package com.dalrovo.extra;

/**
 * A named layout animation (res/anim) a list can play when it appears.
 */
public class AnimationItem {
    private final String mName;
    private final int mResourceId;

    public AnimationItem(String name, int resourceId) {
        mName = name;
        mResourceId = resourceId;
    }

    /**
     * Callers pass this id to load the layout animation.
     */
    public int getResourceId() {
        return mResourceId;
    }
}
