/*
 * Declares the single method through which GameDetailsActivity receives its Dagger injections.
 */
package com.garvefen.sport.ui.main.gamedetails;

public interface GameDetailsActivity_GeneratedInjector {
  void injectGameDetailsActivity(GameDetailsActivity gameDetailsActivity);
}
