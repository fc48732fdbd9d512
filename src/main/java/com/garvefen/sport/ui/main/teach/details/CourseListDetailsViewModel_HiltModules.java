/*
 * Holds the two Hilt bindings for CourseListDetailsViewModel: BindsModule maps the concrete type
 * to ViewModel, and KeyModule supplies its fully qualified class name as the key.
 */
package com.garvefen.sport.ui.main.teach.details;

import androidx.lifecycle.ViewModel;

public final class CourseListDetailsViewModel_HiltModules {
  private CourseListDetailsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CourseListDetailsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.sport.ui.main.teach.details.CourseListDetailsViewModel";
    }
  }
}
