/*
 * Supplies CompetitionService as a javax.inject Provider by calling
 * AppModule.competitionSService() on the wrapped module. The static method can be called without a
 * factory instance.
 */
package com.garvefen.sport.di;

import com.garvefen.sport.ui.main.competition.service.CompetitionService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_CompetitionSServiceFactory implements Provider<CompetitionService> {
  private final AppModule module;

  public AppModule_CompetitionSServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CompetitionService get() {
    return competitionSService(module);
  }

  public static AppModule_CompetitionSServiceFactory create(AppModule module) {
    return new AppModule_CompetitionSServiceFactory(module);
  }

  public static CompetitionService competitionSService(AppModule instance) {
    // Dagger's checkNotNullFromProvides throws if the module method returns null, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.competitionSService());
  }
}
