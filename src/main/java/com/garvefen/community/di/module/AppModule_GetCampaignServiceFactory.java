/*
 * Adapts the module's campaign-service method to a javax.inject Provider; the factory caches
 * nothing, so every get() call asks the module again.
 */
package com.garvefen.community.di.module;

import com.garvefen.community.service.CampaignService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetCampaignServiceFactory implements Provider<CampaignService> {
  private final AppModule module;

  public AppModule_GetCampaignServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CampaignService get() {
    return getCampaignService(module);
  }

  public static AppModule_GetCampaignServiceFactory create(AppModule module) {
    return new AppModule_GetCampaignServiceFactory(module);
  }

  /**
   * Shared by get() and by callers that hold a module directly; a null return from the module
   * raises an error instead of being injected.
   */
  public static CampaignService getCampaignService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getCampaignService());
  }
}
