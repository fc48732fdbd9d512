/*
 * Adapts the module's club-service method to a javax.inject Provider; nothing is cached here, so
 * each get() call reaches the module again.
 */
package com.garvefen.community.di.module;

import com.garvefen.community.service.ClubService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetClubServiceFactory implements Provider<ClubService> {
  private final AppModule module;

  public AppModule_GetClubServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ClubService get() {
    return getClubService(module);
  }

  public static AppModule_GetClubServiceFactory create(AppModule module) {
    return new AppModule_GetClubServiceFactory(module);
  }

  /**
   * Used by get() and usable without a factory; a null from the module becomes an immediate error
   * rather than an injected null.
   */
  public static ClubService getClubService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getClubService());
  }
}
