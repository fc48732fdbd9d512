/*
 * Declares the single method through which SportGamePlayActivity receives its Dagger injections.
 */
package com.garvefen.sport.ui.main.gamedetails;

public interface SportGamePlayActivity_GeneratedInjector {
  void injectSportGamePlayActivity(SportGamePlayActivity sportGamePlayActivity);
}
