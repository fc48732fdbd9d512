/*
 * Builds a BioViewModel on demand: each get pulls a BioService from the held provider and passes
 * it to the constructor, so every call yields a new view model.
 */
package com.garvefen.user.ui.bio;

import com.garvefen.user.data.service.BioService;

import javax.inject.Provider;

public final class BioViewModel_Factory implements Provider<BioViewModel> {
  private final Provider<BioService> mApiProvider;

  public BioViewModel_Factory(Provider<BioService> mApiProvider) {
    this.mApiProvider = mApiProvider;
  }

  public static BioViewModel_Factory create(Provider<BioService> mApiProvider) {
    return new BioViewModel_Factory(mApiProvider);
  }

  /**
   * Lets callers that already hold a BioService build the view model directly, without going
   * through a provider.
   */
  public static BioViewModel newInstance(BioService mApi) {
    return new BioViewModel(mApi);
  }

  @Override
  public BioViewModel get() {
    return newInstance(mApiProvider.get());
  }
}
