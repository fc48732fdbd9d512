/*
 * Creates a RankModel around a RankService taken from the provider on each get() call;
 * newInstance() does the same construction for a service the caller already holds.
 */
package com.garvefen.user.ui.rank;

import com.garvefen.user.data.service.RankService;

import javax.inject.Provider;

public final class RankModel_Factory implements Provider<RankModel> {
  private final Provider<RankService> rankServiceProvider;

  public RankModel_Factory(Provider<RankService> rankServiceProvider) {
    this.rankServiceProvider = rankServiceProvider;
  }

  @Override
  public RankModel get() {
    return newInstance(rankServiceProvider.get());
  }

  public static RankModel_Factory create(Provider<RankService> rankServiceProvider) {
    return new RankModel_Factory(rankServiceProvider);
  }

  public static RankModel newInstance(RankService rankService) {
    return new RankModel(rankService);
  }
}
