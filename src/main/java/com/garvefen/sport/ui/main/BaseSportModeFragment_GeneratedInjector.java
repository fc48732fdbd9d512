/*
 * Declares the one method that takes a BaseSportModeFragment so its dependencies can be injected.
 */
package com.garvefen.sport.ui.main;

public interface BaseSportModeFragment_GeneratedInjector {
  void injectBaseSportModeFragment(BaseSportModeFragment baseSportModeFragment);
}
