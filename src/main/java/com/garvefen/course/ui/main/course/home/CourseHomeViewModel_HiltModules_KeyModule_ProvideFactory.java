/*
 * Serves the CourseHomeViewModel key string through the Provider interface. get delegates to
 * provide, which reads KeyModule's constant and would throw if that value were null; create
 * returns the single instance held in InstanceHolder.
 */
package com.garvefen.course.ui.main.course.home;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CourseHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * Routes KeyModule.provide() through Preconditions.checkNotNullFromProvides; the string never
   * varies, so the one shared factory from InstanceHolder serves all callers.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CourseHomeViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first loaded, so Java class initialization creates it lazily
     * and exactly once.
     */
    public static final CourseHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CourseHomeViewModel_HiltModules_KeyModule_ProvideFactory instance() {
      return INSTANCE;
    }
  }
}
