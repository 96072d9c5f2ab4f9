/*
 * Interface with one method that takes a LiveTalkActivity instance for injection.
 */
package com.dalrovo.activities;

public interface LiveTalkActivity_GeneratedInjector {
  void injectLiveTalkActivity(LiveTalkActivity liveTalkActivity);
}
