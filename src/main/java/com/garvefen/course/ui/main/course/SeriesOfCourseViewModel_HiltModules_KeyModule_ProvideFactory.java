/*
 * Supplies the SeriesOfCourseViewModel key string through one shared, stateless factory. create()
 * returns the instance kept in InstanceHolder. get() forwards to provide(), which passes
 * KeyModule.provide() through a not-null check before returning it.
 */
package com.garvefen.course.ui.main.course;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeriesOfCourseViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeriesOfCourseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SeriesOfCourseViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which the JVM does lazily and once, so
     * every create() call returns this same object.
     */
    public static final SeriesOfCourseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeriesOfCourseViewModel_HiltModules_KeyModule_ProvideFactory();

    public static SeriesOfCourseViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
