/*
 * Builds PaiHangPresenter objects from three providers: the view, a MineService and a RankModel.
 * get() pulls a value from each provider on every call and hands them to newInstance, which
 * callers can also use directly when they already hold the arguments.
 */
package com.garvefen.user.ui.rank;

import com.garvefen.user.data.service.MineService;

import javax.inject.Provider;

public final class PaiHangPresenter_Factory implements Provider<PaiHangPresenter> {
  private final Provider<PaiHangContract.PaiHangView> view2Provider;

  private final Provider<MineService> mineServiceProvider;

  private final Provider<RankModel> rankModelProvider;

  public PaiHangPresenter_Factory(Provider<PaiHangContract.PaiHangView> view2Provider,
      Provider<MineService> mineServiceProvider, Provider<RankModel> rankModelProvider) {
    this.view2Provider = view2Provider;
    this.mineServiceProvider = mineServiceProvider;
    this.rankModelProvider = rankModelProvider;
  }

  @Override
  public PaiHangPresenter get() {
    // Argument order must match the PaiHangPresenter constructor: view first, then service, then
    // model.
    return newInstance(view2Provider.get(), mineServiceProvider.get(), rankModelProvider.get());
  }

  public static PaiHangPresenter_Factory create(
      Provider<PaiHangContract.PaiHangView> view2Provider,
      Provider<MineService> mineServiceProvider, Provider<RankModel> rankModelProvider) {
    return new PaiHangPresenter_Factory(view2Provider, mineServiceProvider, rankModelProvider);
  }

  public static PaiHangPresenter newInstance(PaiHangContract.PaiHangView view2,
      MineService mineService, RankModel rankModel) {
    return new PaiHangPresenter(view2, mineService, rankModel);
  }
}
