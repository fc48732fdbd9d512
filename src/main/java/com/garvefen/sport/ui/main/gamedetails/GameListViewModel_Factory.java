/*
 * Builds GameListViewModel instances for Dagger from one GameService provider. get asks the
 * provider for a service and creates a new view model each time.
 */
package com.garvefen.sport.ui.main.gamedetails;

import com.garvefen.sport.data.api.service.GameService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GameListViewModel_Factory implements Provider<GameListViewModel> {
  private final Provider<GameService> apiServiceProvider;

  public GameListViewModel_Factory(Provider<GameService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GameListViewModel get() {
    return newInstance(apiServiceProvider.get());
  }

  public static GameListViewModel_Factory create(Provider<GameService> apiServiceProvider) {
    return new GameListViewModel_Factory(apiServiceProvider);
  }

  // Builds the view model directly from a service the caller already holds, with no null check.
  public static GameListViewModel newInstance(GameService apiService) {
    return new GameListViewModel(apiService);
  }
}
