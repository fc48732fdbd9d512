/*
 * Builds CTypePresenter objects around a CompetitionService. get and provideInstance fetch the
 * service from the provider at call time, whereas newCTypePresenter uses a service the caller has
 * already obtained.
 */
package com.garvefen.mobirowinglite.ui.competition.type;

import com.garvefen.mobirowinglite.data.service.CompetitionService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CTypePresenter_Factory implements Factory<CTypePresenter> {
  private final Provider<CompetitionService> competitionServiceProvider;

  public CTypePresenter_Factory(Provider<CompetitionService> competitionServiceProvider) {
    this.competitionServiceProvider = competitionServiceProvider;
  }

  @Override
  public CTypePresenter get() {
    return provideInstance(competitionServiceProvider);
  }

  /**
   * get is called on every request, so the scope of the CompetitionService binding decides whether
   * presenters share one service.
   */
  public static CTypePresenter provideInstance(Provider<CompetitionService> competitionServiceProvider) {
    return new CTypePresenter(competitionServiceProvider.get());
  }

  public static CTypePresenter_Factory create(Provider<CompetitionService> competitionServiceProvider) {
    return new CTypePresenter_Factory(competitionServiceProvider);
  }

  public static CTypePresenter newCTypePresenter(CompetitionService competitionService) {
    return new CTypePresenter(competitionService);
  }
}
