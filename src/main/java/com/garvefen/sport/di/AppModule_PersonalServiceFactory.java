/*
 * Supplies PersonalService from AppModule.personalService(), which needs no other dependency.
 */
package com.garvefen.sport.di;

import com.garvefen.sport.ui.main.competition.service.PersonalService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_PersonalServiceFactory implements Provider<PersonalService> {
  private final AppModule module;

  public AppModule_PersonalServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PersonalService get() {
    // No caching happens here; each call goes through the static method to the module.
    return personalService(module);
  }

  public static AppModule_PersonalServiceFactory create(AppModule module) {
    return new AppModule_PersonalServiceFactory(module);
  }

  public static PersonalService personalService(AppModule instance) {
    // A null from the module method makes checkNotNullFromProvides throw instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(instance.personalService());
  }
}
