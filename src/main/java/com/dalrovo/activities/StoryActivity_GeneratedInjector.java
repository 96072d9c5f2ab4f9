/*
 * Declares a single entry point that injects into a StoryActivity instance.
 */
package com.dalrovo.activities;

public interface StoryActivity_GeneratedInjector {
    void injectStoryActivity(StoryActivity storyActivity);
}
