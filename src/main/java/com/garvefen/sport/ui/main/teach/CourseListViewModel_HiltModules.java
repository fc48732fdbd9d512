/*
 * Binds CourseListViewModel into the ViewModel bindings. KeyModule provides its fully qualified
 * class name as the lookup key.
 */
package com.garvefen.sport.ui.main.teach;

import androidx.lifecycle.ViewModel;

public final class CourseListViewModel_HiltModules {
  private CourseListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CourseListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.sport.ui.main.teach.CourseListViewModel";
    }
  }
}
