/*
 * Groups two holders for CourseHomeViewModel: BindsModule declares it as a ViewModel, and
 * KeyModule returns the class's fully qualified name as a fixed string key.
 */
package com.garvefen.course.ui.main.course.home;

import androidx.lifecycle.ViewModel;

public final class CourseHomeViewModel_HiltModules {
  private CourseHomeViewModel_HiltModules() {
  }

  /**
   * The private constructor and abstract method mean this class is never instantiated.
   */
  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CourseHomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.course.ui.main.course.home.CourseHomeViewModel";
    }
  }
}
