/*
 * Supplies the Boolean from StoryViewModel_HiltModules.KeyModule, which is always true. create()
 * returns one shared instance, which the nested InstanceHolder builds lazily when first touched,
 * so callers never construct it themselves.
 */
package com.dalrovo.modal;

import dagger.internal.Provider;

public final class StoryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final StoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
