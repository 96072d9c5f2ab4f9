package com.dalrovo.activities;

/**
 * Declares one method that takes a NewTestActivities instance to inject into.
 */
public interface NewTestActivities_GeneratedInjector {
  void injectNewTestActivities(NewTestActivities newTestActivities);
}
