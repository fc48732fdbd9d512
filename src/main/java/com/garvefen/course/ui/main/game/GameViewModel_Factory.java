/*
 * Builds GameViewModel objects. get() takes a GameService from the stored provider and passes it
 * to newInstance(), which calls the constructor. create() just wraps a provider in a new factory.
 */
package com.garvefen.course.ui.main.game;

import com.garvefen.course.data.service.GameService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameViewModel_Factory implements Provider {
  private final Provider<GameService> gameServiceProvider;

  public GameViewModel_Factory(Provider<GameService> gameServiceProvider) {
    this.gameServiceProvider = gameServiceProvider;
  }

  @Override
  public GameViewModel get() {
    // A service is asked for on each call, so sharing depends on the provider's scoping.
    return newInstance(gameServiceProvider.get());
  }

  public static GameViewModel_Factory create(Provider<GameService> gameServiceProvider) {
    return new GameViewModel_Factory(gameServiceProvider);
  }

  public static GameViewModel newInstance(GameService gameService) {
    return new GameViewModel(gameService);
  }
}
