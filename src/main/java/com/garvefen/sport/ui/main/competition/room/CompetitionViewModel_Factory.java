/*
 * Provider that builds a CompetitionViewModel from a CompetitionService provider. get() fetches a
 * service and passes it to newInstance(), which callers holding a service can also use directly.
 */
package com.garvefen.sport.ui.main.competition.room;

import com.garvefen.sport.ui.main.competition.service.CompetitionService;

import javax.inject.Provider;

public final class CompetitionViewModel_Factory implements Provider<CompetitionViewModel> {
  private final Provider<CompetitionService> competitionServiceProvider;

  public CompetitionViewModel_Factory(
      Provider<CompetitionService> competitionServiceProvider) {
    this.competitionServiceProvider = competitionServiceProvider;
  }

  @Override
  public CompetitionViewModel get() {
    // Calls competitionServiceProvider.get() each time, so every view model gets whatever instance
    // that provider returns, whether shared or new.
    return newInstance(competitionServiceProvider.get());
  }

  public static CompetitionViewModel_Factory create(
      Provider<CompetitionService> competitionServiceProvider) {
    return new CompetitionViewModel_Factory(competitionServiceProvider);
  }

  public static CompetitionViewModel newInstance(
      CompetitionService competitionService) {
    return new CompetitionViewModel(competitionService);
  }
}
