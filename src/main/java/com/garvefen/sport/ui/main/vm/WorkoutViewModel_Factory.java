/*
 * Builds WorkoutViewModel instances for Dagger: get() takes a WorkoutService from the held
 * provider and passes it to newInstance, which calls the constructor, while create() only wraps a
 * provider.
 */
package com.garvefen.sport.ui.main.vm;

import com.garvefen.sport.data.api.service.WorkoutService;

import javax.inject.Provider;

public final class WorkoutViewModel_Factory implements Provider {
  private final Provider<WorkoutService> apiServiceProvider;

  public WorkoutViewModel_Factory(Provider<WorkoutService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WorkoutViewModel get() {
    // Asks the provider again on every call, so whether each view model shares a service depends
    // on the binding.
    return newInstance(apiServiceProvider.get());
  }

  public static WorkoutViewModel_Factory create(
      Provider<WorkoutService> apiServiceProvider) {
    return new WorkoutViewModel_Factory(apiServiceProvider);
  }

  public static WorkoutViewModel newInstance(WorkoutService service) {
    return new WorkoutViewModel(service);
  }
}
