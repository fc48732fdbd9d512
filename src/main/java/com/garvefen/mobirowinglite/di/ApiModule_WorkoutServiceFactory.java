/*
 * Supplies a WorkoutService to Dagger from ApiModule.workoutService. get() goes through
 * provideInstance, which takes a Retrofit from the provider and hands it to proxyWorkoutService.
 * That method makes the module call and turns a null return into a NullPointerException with the
 * given message.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.data.service.WorkoutService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_WorkoutServiceFactory implements Factory<WorkoutService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_WorkoutServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkoutService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static WorkoutService provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // The provider is queried on each call, so its scoping decides whether every service is built
    // on one Retrofit.
    return proxyWorkoutService(module, retrofitProvider.get());
  }

  public static ApiModule_WorkoutServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_WorkoutServiceFactory(module, retrofitProvider);
  }

  public static WorkoutService proxyWorkoutService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.workoutService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
