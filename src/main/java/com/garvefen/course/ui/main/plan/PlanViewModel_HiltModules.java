package com.garvefen.course.ui.main.plan;

import androidx.lifecycle.ViewModel;

public final class PlanViewModel_HiltModules {
  private PlanViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PlanViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * A hard-coded class name, so moving or renaming PlanViewModel does not update it.
     */
    public static String provide() {
      return "com.garvefen.course.ui.main.plan.PlanViewModel";
    }
  }
}
