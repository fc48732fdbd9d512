/*
 * Declares the one method that takes a SportActivity so its dependencies can be injected.
 */
package com.garvefen.sport.ui.main;

public interface SportActivity_GeneratedInjector {
  void injectSportActivity(SportActivity sportActivity);
}
