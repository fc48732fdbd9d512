/*
 * Builds GameDetailsViewModel instances for Dagger from three providers: a sport service, a
 * database service and a game service. The instance method get fetches all three on every call.
 * The static newInstance builds a view model from dependencies the caller already holds.
 */
package com.garvefen.sport.ui.main.gamedetails;

import com.garvefen.database.db.api.IDatabaseService;
import com.garvefen.sport.data.api.service.GameService;
import com.garvefen.sport.data.api.service.SportService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GameDetailsViewModel_Factory implements Provider<GameDetailsViewModel> {
  private final Provider<SportService> sportServiceProvider;

  private final Provider<IDatabaseService> dbSrvProvider;

  private final Provider<GameService> gameServiceProvider;

  public GameDetailsViewModel_Factory(Provider<SportService> sportServiceProvider,
      Provider<IDatabaseService> dbSrvProvider, Provider<GameService> gameServiceProvider) {
    this.sportServiceProvider = sportServiceProvider;
    this.dbSrvProvider = dbSrvProvider;
    this.gameServiceProvider = gameServiceProvider;
  }

  @Override
  public GameDetailsViewModel get() {
    // The providers are read in constructor-parameter order, sport service, then database service,
    // then game service. Each call builds a new view model, and sharing of dependencies depends on
    // how the providers are scoped.
    return newInstance(sportServiceProvider.get(), dbSrvProvider.get(), gameServiceProvider.get());
  }

  public static GameDetailsViewModel_Factory create(Provider<SportService> sportServiceProvider,
      Provider<IDatabaseService> dbSrvProvider, Provider<GameService> gameServiceProvider) {
    return new GameDetailsViewModel_Factory(sportServiceProvider, dbSrvProvider, gameServiceProvider);
  }

  public static GameDetailsViewModel newInstance(SportService sportService,
      IDatabaseService dbSrv, GameService gameService) {
    // The arguments pass to the constructor unchecked and in the same order.
    return new GameDetailsViewModel(sportService, dbSrv, gameService);
  }
}
