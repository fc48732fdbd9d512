/*
 * Exposes the CourseListDetailsViewModel key string as a Provider: get() and the static provide()
 * both read KeyModule.provide(), and create() returns the one instance kept in InstanceHolder.
 */
package com.garvefen.sport.ui.main.teach.details;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseListDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static CourseListDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // Throws instead of letting a null key from the module reach the object graph.
    return Preconditions.checkNotNullFromProvides(CourseListDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only when getInstance is first called, so INSTANCE is built lazily and then shared.
   */
  public static final class InstanceHolder {
    public static final CourseListDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseListDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CourseListDetailsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
