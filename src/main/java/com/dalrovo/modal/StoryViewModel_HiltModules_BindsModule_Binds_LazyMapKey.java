/*
 * Keeps the StoryViewModel class name as a string map key, with a field of that type.
 */
package com.dalrovo.modal;

public final class StoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static StoryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.dalrovo.modal.StoryViewModel";
}
