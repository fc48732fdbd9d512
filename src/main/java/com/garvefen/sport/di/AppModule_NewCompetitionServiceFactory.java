/*
 * Supplies NewCompetitionService from AppModule.newCompetitionService(), which takes no arguments,
 * so only the module is held.
 */
package com.garvefen.sport.di;

import com.garvefen.sport.data.api.service.NewCompetitionService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_NewCompetitionServiceFactory implements Provider<NewCompetitionService> {
  private final AppModule module;

  public AppModule_NewCompetitionServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NewCompetitionService get() {
    // Delegates to the static method on every call; any reuse of the service object is up to the
    // module method.
    return newCompetitionService(module);
  }

  public static AppModule_NewCompetitionServiceFactory create(AppModule module) {
    return new AppModule_NewCompetitionServiceFactory(module);
  }

  public static NewCompetitionService newCompetitionService(AppModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws rather than passing null
    // on.
    return Preconditions.checkNotNullFromProvides(instance.newCompetitionService());
  }
}
