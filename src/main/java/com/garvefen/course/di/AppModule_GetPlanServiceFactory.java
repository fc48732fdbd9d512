/*
 * Supplies a PlanService by delegating to AppModule.getPlanService, with no other dependencies.
 * The static getPlanService can be used without a factory instance, and a null module result ends
 * in an exception instead of being returned.
 */
package com.garvefen.course.di;

import com.garvefen.course.data.service.PlanService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetPlanServiceFactory implements Provider<PlanService> {
  private final AppModule module;

  public AppModule_GetPlanServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PlanService get() {
    return getPlanService(module);
  }

  public static AppModule_GetPlanServiceFactory create(AppModule module) {
    return new AppModule_GetPlanServiceFactory(module);
  }

  public static PlanService getPlanService(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.getPlanService());
  }
}
