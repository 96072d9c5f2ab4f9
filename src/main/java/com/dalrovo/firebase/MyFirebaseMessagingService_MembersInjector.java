/*
 * Static helper that writes an FcmRepository straight into a MyFirebaseMessagingService's field
 * during Hilt injection.
 */
package com.dalrovo.firebase;

import com.dalrovo.newcode.repository.FcmRepository;

public abstract class MyFirebaseMessagingService_MembersInjector {
  public static void injectFcmRepository(MyFirebaseMessagingService instance,
      FcmRepository fcmRepository) {
    instance.fcmRepository = fcmRepository;
  }
}
