/*
 * Supplies the CourseViewModel key string through a single shared, stateless factory. create()
 * returns the instance kept in InstanceHolder. get() forwards to provide(), which wraps
 * KeyModule.provide() in a not-null check.
 */
package com.garvefen.course.ui.main.course;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CourseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CourseViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which the JVM does lazily and only once.
     */
    public static final CourseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CourseViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
