/*
 * Wraps the module's community-service method as a javax.inject Provider; the factory keeps no
 * instance, so each get() call asks the module once more.
 */
package com.garvefen.community.di.module;

import com.garvefen.community.service.CommunityService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetCommunityServiceFactory implements Provider<CommunityService> {
  private final AppModule module;

  public AppModule_GetCommunityServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CommunityService get() {
    return getCommunityService(module);
  }

  public static AppModule_GetCommunityServiceFactory create(AppModule module) {
    return new AppModule_GetCommunityServiceFactory(module);
  }

  /**
   * Called by get() and callable with any module; if the module returns null, the check throws
   * instead of passing null on.
   */
  public static CommunityService getCommunityService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getCommunityService());
  }
}
