package com.dalrovo.extra;

/**
 * A named layout animation (an R.anim layoutAnimation resource) that a list plays when shown.
 */
public class AnimationItem {

    private final String mName;
    private final int mResourceId;

    public AnimationItem(String name, int resourceId) {
        mName = name;
        mResourceId = resourceId;
    }

    public String getName() {
        return mName;
    }

    public int getResourceId() {
        return mResourceId;
    }
}
