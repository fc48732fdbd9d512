/*
 * Exposes the module's feed-service method as a javax.inject Provider; the factory stores only the
 * module, so each get() call goes back to it.
 */
package com.garvefen.community.di.module;

import com.garvefen.community.service.FeedService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetFeedServiceFactory implements Provider<FeedService> {
  private final AppModule module;

  public AppModule_GetFeedServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FeedService get() {
    return getFeedService(module);
  }

  public static AppModule_GetFeedServiceFactory create(AppModule module) {
    return new AppModule_GetFeedServiceFactory(module);
  }

  /**
   * Reached from get() or directly with a module; a null from the module is rejected with an
   * exception rather than injected.
   */
  public static FeedService getFeedService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getFeedService());
  }
}
