/*
 * Exposes the course-list ViewModel key as a Provider<String>. create() returns one shared
 * instance, created the first time InstanceHolder is touched.
 */
package com.garvefen.sport.ui.main.teach;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CourseListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * checkNotNullFromProvides throws on a null module result. KeyModule returns a fixed string, so
   * the key is always returned unchanged.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CourseListViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CourseListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseListViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CourseListViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
