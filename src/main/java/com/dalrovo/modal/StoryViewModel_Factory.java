/*
 * Builds StoryViewModel instances for Dagger. Each get() asks repositoryProvider for a
 * VideoRepository and passes it to a new StoryViewModel, so no view model is cached. The create
 * overloads accept either provider type; the javax.inject one is first wrapped with
 * Providers.asDaggerProvider.
 */
package com.dalrovo.modal;

import com.dalrovo.repository.VideoRepository;

import dagger.internal.Provider;
import dagger.internal.Providers;

public final class StoryViewModel_Factory implements Provider<StoryViewModel> {
  private final Provider<VideoRepository> repositoryProvider;

  public StoryViewModel_Factory(Provider<VideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public StoryViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static StoryViewModel_Factory create(javax.inject.Provider<VideoRepository> repositoryProvider) {
    return new StoryViewModel_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static StoryViewModel_Factory create(Provider<VideoRepository> repositoryProvider) {
    return new StoryViewModel_Factory(repositoryProvider);
  }

  public static StoryViewModel newInstance(VideoRepository repository) {
    return new StoryViewModel(repository);
  }
}
