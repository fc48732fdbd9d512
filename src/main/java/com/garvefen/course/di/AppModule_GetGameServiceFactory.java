/*
 * Supplies a GameService by delegating to AppModule.getGameService, with no other dependencies.
 * The static getGameService can be called without a factory instance, and a null module result
 * raises an exception instead of being returned.
 */
package com.garvefen.course.di;

import com.garvefen.course.data.service.GameService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetGameServiceFactory implements Provider<GameService> {
  private final AppModule module;

  public AppModule_GetGameServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public GameService get() {
    return getGameService(module);
  }

  public static AppModule_GetGameServiceFactory create(AppModule module) {
    return new AppModule_GetGameServiceFactory(module);
  }

  public static GameService getGameService(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.getGameService());
  }
}
