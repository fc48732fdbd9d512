/*
 * Supplies CircleService on demand by feeding a Retrofit from retrofitProvider into
 * ApiModule.circleService through the static circleService helper.
 */
package com.garvefen.user.di;

import com.garvefen.user.data.service.CircleService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_CircleServiceFactory implements Provider<CircleService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_CircleServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CircleService get() {
    return circleService(module, retrofitProvider.get());
  }

  public static ApiModule_CircleServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_CircleServiceFactory(module, retrofitProvider);
  }

  /**
   * Callable without a factory instance; Preconditions.checkNotNull throws NullPointerException if
   * the module method returns null, so a null is never handed on to whoever asked for the service.
   */
  public static CircleService circleService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.circleService(retrofit));
  }
}
