/*
 * Builds PraticeViewModel objects for Dagger from a WorkoutService. get() pulls the service from
 * the held provider, and newInstance() accepts one directly. create() just wraps the provider in a
 * new factory.
 */
package com.garvefen.sport.ui.main.pratice;

import com.garvefen.sport.data.api.service.WorkoutService;

import javax.inject.Provider;

public final class PraticeViewModel_Factory implements Provider {
  private final Provider<WorkoutService> workoutServiceProvider;

  public PraticeViewModel_Factory(Provider<WorkoutService> workoutServiceProvider) {
    this.workoutServiceProvider = workoutServiceProvider;
  }

  @Override
  public PraticeViewModel get() {
    // Every call yields a separate view model; whether the WorkoutService is shared is up to the
    // provider.
    return newInstance(workoutServiceProvider.get());
  }

  public static PraticeViewModel_Factory create(Provider<WorkoutService> workoutServiceProvider) {
    return new PraticeViewModel_Factory(workoutServiceProvider);
  }

  public static PraticeViewModel newInstance(WorkoutService workoutService) {
    return new PraticeViewModel(workoutService);
  }
}
