/*
 * Supplies a TrainingService built by ApiModule.trainingService from a Retrofit that
 * retrofitProvider supplies. The static trainingService carries out the module call and the null
 * check, and get() feeds it the stored module and a newly fetched Retrofit.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.data.service.TrainingService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_TrainingServiceFactory implements Provider<TrainingService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_TrainingServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TrainingService get() {
    return trainingService(module, retrofitProvider.get());
  }

  public static ApiModule_TrainingServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_TrainingServiceFactory(module, retrofitProvider);
  }

  public static TrainingService trainingService(ApiModule instance, Retrofit retrofit) {
    // A null from the module becomes a NullPointerException instead of a null dependency.
    return Preconditions.checkNotNullFromProvides(instance.trainingService(retrofit));
  }
}
