/*
 * Groups the Hilt modules for StoryViewModel: BindsModule binds it as a ViewModel, and KeyModule
 * reports true. Private constructors stop either from being instantiated.
 */
package com.dalrovo.modal;

import androidx.lifecycle.ViewModel;

public final class StoryViewModel_HiltModules {
  private StoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
