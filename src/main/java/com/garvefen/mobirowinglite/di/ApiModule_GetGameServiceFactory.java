/*
 * Supplies a GameUploadService by calling ApiModule.getGameService with no other input, unlike the
 * Retrofit-based service factories. get() delegates to the static getGameService, which throws a
 * NullPointerException if the module returns null.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.data.service.GameUploadService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_GetGameServiceFactory implements Provider<GameUploadService> {
  private final ApiModule module;

  public ApiModule_GetGameServiceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public GameUploadService get() {
    return getGameService(module);
  }

  public static ApiModule_GetGameServiceFactory create(ApiModule module) {
    return new ApiModule_GetGameServiceFactory(module);
  }

  public static GameUploadService getGameService(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getGameService());
  }
}
