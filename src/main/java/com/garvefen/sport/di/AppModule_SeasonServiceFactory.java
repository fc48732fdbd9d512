/*
 * Supplies SeasonService from AppModule.seasonService(), which takes no arguments.
 */
package com.garvefen.sport.di;

import com.garvefen.sport.ui.main.competition.service.SeasonService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_SeasonServiceFactory implements Provider<SeasonService> {
  private final AppModule module;

  public AppModule_SeasonServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SeasonService get() {
    // Each call reaches the module method anew; this factory keeps no instance of its own.
    return seasonService(module);
  }

  public static AppModule_SeasonServiceFactory create(AppModule module) {
    return new AppModule_SeasonServiceFactory(module);
  }

  public static SeasonService seasonService(AppModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a null never reaches
    // injection sites.
    return Preconditions.checkNotNullFromProvides(instance.seasonService());
  }
}
