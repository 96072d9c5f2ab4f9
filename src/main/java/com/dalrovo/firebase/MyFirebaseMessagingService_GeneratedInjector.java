/*
 * Declares the one method through which Hilt injects MyFirebaseMessagingService.
 */
package com.dalrovo.firebase;

public interface MyFirebaseMessagingService_GeneratedInjector {
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
