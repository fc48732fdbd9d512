/*
 * Holds two module classes with private constructors: BindsModule declares CampaignViewModel bound
 * as a ViewModel, and KeyModule returns the view model's fully qualified class name.
 */
package com.garvefen.community.ui.vm;

import androidx.lifecycle.ViewModel;

public final class CampaignViewModel_HiltModules {
  private CampaignViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CampaignViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.community.ui.vm.CampaignViewModel";
    }
  }
}
