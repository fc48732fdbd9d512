package com.garvefen.home.ui.home;

import ua.a_2;

/**
 * Sets NewHomeFragment.mBannerAdapter; every injectMembers call takes a value from the provider
 * again.
 */
public final class NewHomeFragment_MembersInjector implements a_2<NewHomeFragment> {
  private final jc.a_2<BannerAdapter> mBannerAdapterProvider;

  public NewHomeFragment_MembersInjector(jc.a_2<BannerAdapter> mBannerAdapterProvider) {
    this.mBannerAdapterProvider = mBannerAdapterProvider;
  }

  public static a_2<NewHomeFragment> create(
      jc.a_2<BannerAdapter> mBannerAdapterProvider) {
    return new NewHomeFragment_MembersInjector(mBannerAdapterProvider);
  }

  @Override
  public void injectMembers(NewHomeFragment instance) {
    injectMBannerAdapter(instance, mBannerAdapterProvider.get());
  }

  /**
   * Direct field write, so mBannerAdapter must stay visible to this package.
   */
  public static void injectMBannerAdapter(NewHomeFragment instance, BannerAdapter mBannerAdapter) {
    instance.mBannerAdapter = mBannerAdapter;
  }
}
