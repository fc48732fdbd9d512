/*
 * Supplies WorkoutService by calling AppModule.newWorkoutService with a Retrofit taken from
 * retrofitProvider.
 */
package com.garvefen.sport.di;

import com.garvefen.sport.data.api.service.WorkoutService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_NewWorkoutServiceFactory implements Provider<WorkoutService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_NewWorkoutServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkoutService get() {
    // The Retrofit is requested from its provider on each get(), just before the module method
    // runs, so nothing is cached in this factory.
    return newWorkoutService(module, retrofitProvider.get());
  }

  public static AppModule_NewWorkoutServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_NewWorkoutServiceFactory(module, retrofitProvider);
  }

  public static WorkoutService newWorkoutService(AppModule instance, Retrofit retrofit) {
    // Dagger's checkNotNullFromProvides throws on a null return, so WorkoutService consumers can
    // rely on a non-null instance.
    return Preconditions.checkNotNullFromProvides(instance.newWorkoutService(retrofit));
  }
}
