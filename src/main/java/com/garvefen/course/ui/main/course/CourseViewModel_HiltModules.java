/*
 * Holds two Hilt module classes for CourseViewModel. KeyModule returns the view model's fully
 * qualified class name as a string key, and BindsModule maps CourseViewModel to the ViewModel
 * type.
 */
package com.garvefen.course.ui.main.course;

import androidx.lifecycle.ViewModel;

public final class CourseViewModel_HiltModules {
  private CourseViewModel_HiltModules() {
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.garvefen.course.ui.main.course.CourseViewModel";
    }

    private KeyModule() {
    }
  }

  public static abstract class BindsModule {
    public abstract ViewModel binds(CourseViewModel vm);

    private BindsModule() {
    }
  }
}
