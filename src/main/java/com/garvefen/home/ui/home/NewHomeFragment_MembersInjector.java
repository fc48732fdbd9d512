/*
 * Sets the mBannerAdapter field of a NewHomeFragment. injectMembers pulls one BannerAdapter from
 * the provider per call and writes it through the static setter, which also serves callers that
 * already hold an adapter.
 */
package com.garvefen.home.ui.home;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NewHomeFragment_MembersInjector implements MembersInjector<NewHomeFragment> {
  private final Provider<BannerAdapter> mBannerAdapterProvider;

  public NewHomeFragment_MembersInjector(Provider<BannerAdapter> mBannerAdapterProvider) {
    this.mBannerAdapterProvider = mBannerAdapterProvider;
  }

  public static MembersInjector<NewHomeFragment> create(
      Provider<BannerAdapter> mBannerAdapterProvider) {
    return new NewHomeFragment_MembersInjector(mBannerAdapterProvider);
  }

  @Override
  public void injectMembers(NewHomeFragment instance) {
    injectMBannerAdapter(instance, mBannerAdapterProvider.get());
  }

  public static void injectMBannerAdapter(NewHomeFragment instance, BannerAdapter mBannerAdapter) {
    // This is a direct field write, so the field cannot be private.
    instance.mBannerAdapter = mBannerAdapter;
  }
}
