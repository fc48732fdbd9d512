package com.garvefen.course.ui.main.game;

import com.garvefen.course.data.service.GameService;

import jc.a_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GameViewModel_Factory implements a_2 {
  private final a_2<GameService> gameServiceProvider;

  public GameViewModel_Factory(a_2<GameService> gameServiceProvider) {
    this.gameServiceProvider = gameServiceProvider;
  }

  @Override
  public GameViewModel get() {
    return newInstance(gameServiceProvider.get());
  }

  public static GameViewModel_Factory create(a_2<GameService> gameServiceProvider) {
    return new GameViewModel_Factory(gameServiceProvider);
  }

  // Static path for when the service is already in hand.
  public static GameViewModel newInstance(GameService gameService) {
    return new GameViewModel(gameService);
  }
}
