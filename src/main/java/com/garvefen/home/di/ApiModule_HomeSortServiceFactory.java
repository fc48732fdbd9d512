/*
 * Supplies HomeSortService from ApiModule with no dependencies, so only the module instance is
 * held. Each get calls the module's homeSortService again and passes the result through Dagger's
 * null check before returning it.
 */
package com.garvefen.home.di;

import com.garvefen.home.data.service.HomeSortService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_HomeSortServiceFactory implements Provider {
  private final ApiModule module;

  public ApiModule_HomeSortServiceFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public HomeSortService get() {
    return homeSortService(module);
  }

  public static ApiModule_HomeSortServiceFactory create(ApiModule module) {
    return new ApiModule_HomeSortServiceFactory(module);
  }

  public static HomeSortService homeSortService(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.homeSortService());
  }
}
