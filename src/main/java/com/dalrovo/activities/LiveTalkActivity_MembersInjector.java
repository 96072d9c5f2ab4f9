/*
 * Assigns the given VocabApiService to the LiveTalkActivity instance's api field.
 */
package com.dalrovo.activities;

import com.dalrovo.api.apiservice.VocabApiService;

public abstract class LiveTalkActivity_MembersInjector {
  public static void injectApi(LiveTalkActivity instance, VocabApiService api) {
    instance.api = api;
  }
}
