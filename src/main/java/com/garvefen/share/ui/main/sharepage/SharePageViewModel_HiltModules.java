/*
 * Registers SharePageViewModel with Hilt's view-model map: KeyModule supplies the fully qualified
 * class name used as the map key, and BindsModule binds the view model as a ViewModel under that
 * key.
 */
package com.garvefen.share.ui.main.sharepage;

import androidx.lifecycle.ViewModel;

public final class SharePageViewModel_HiltModules {
  private SharePageViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.share.ui.main.sharepage.SharePageViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SharePageViewModel viewModel);
  }
}
