/*
 * Supplies a SerialNumberService by calling ApiModule.getSeriesNumService, which takes no
 * arguments, so this factory holds only the module and depends on no other provider. Every get
 * call asks the module again.
 */
package com.garvefen.devicemanager.di;

import com.garvefen.devicemanager.data.service.SerialNumberService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_GetSeriesNumServiceFactory implements Provider {
  private final ApiModule module;

  public ApiModule_GetSeriesNumServiceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public SerialNumberService get() {
    return getSeriesNumService(module);
  }

  public static ApiModule_GetSeriesNumServiceFactory create(ApiModule module) {
    return new ApiModule_GetSeriesNumServiceFactory(module);
  }

  /**
   * The module's result passes through Preconditions.c before return.
   */
  public static SerialNumberService getSeriesNumService(ApiModule instance) {
    // A null from the module makes Dagger's check throw rather than return null.
    return Preconditions.checkNotNullFromProvides(instance.getSeriesNumService());
  }
}
