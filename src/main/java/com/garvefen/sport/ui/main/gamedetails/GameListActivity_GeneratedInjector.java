/*
 * Declares the single method through which GameListActivity receives its Dagger injections.
 */
package com.garvefen.sport.ui.main.gamedetails;

public interface GameListActivity_GeneratedInjector {
  void injectGameListActivity(GameListActivity gameListActivity);
}
