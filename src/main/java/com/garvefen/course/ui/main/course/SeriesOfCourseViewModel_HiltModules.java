/*
 * Holds two Hilt module classes for SeriesOfCourseViewModel. KeyModule returns its fully qualified
 * class name as a string key, and BindsModule maps it to the ViewModel type.
 */
package com.garvefen.course.ui.main.course;

import androidx.lifecycle.ViewModel;

public final class SeriesOfCourseViewModel_HiltModules {
  private SeriesOfCourseViewModel_HiltModules() {
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.garvefen.course.ui.main.course.SeriesOfCourseViewModel";
    }

    private KeyModule() {
    }
  }

  public static abstract class BindsModule {
    public abstract ViewModel binds(SeriesOfCourseViewModel vm);

    private BindsModule() {
    }
  }
}
