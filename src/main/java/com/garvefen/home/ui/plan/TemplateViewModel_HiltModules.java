/*
 * Groups two nested holders for TemplateViewModel: an abstract binding that exposes it as a
 * ViewModel, and a key whose string is its fully qualified class name.
 */
package com.garvefen.home.ui.plan;

import androidx.lifecycle.ViewModel;

public final class TemplateViewModel_HiltModules {
  private TemplateViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TemplateViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.home.ui.plan.TemplateViewModel";
    }
  }
}
