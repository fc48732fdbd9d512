/*
 * Creates SharePresenter objects whose single dependency, an AdditionalService, is obtained from a
 * provider at creation time.
 */
package com.garvefen.mobirowinglite.ui.share;

import com.garvefen.mobirowinglite.data.service.AdditionalService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharePresenter_Factory implements Factory<SharePresenter> {
  private final Provider<AdditionalService> additionalServiceProvider;

  public SharePresenter_Factory(Provider<AdditionalService> additionalServiceProvider) {
    this.additionalServiceProvider = additionalServiceProvider;
  }

  @Override
  public SharePresenter get() {
    return provideInstance(additionalServiceProvider);
  }

  /**
   * The service is resolved on each call, so a presenter is never reused between get() calls. The
   * service instance may still be shared if its provider is scoped.
   */
  public static SharePresenter provideInstance(
      Provider<AdditionalService> additionalServiceProvider) {
    return new SharePresenter(additionalServiceProvider.get());
  }

  public static SharePresenter_Factory create(
      Provider<AdditionalService> additionalServiceProvider) {
    return new SharePresenter_Factory(additionalServiceProvider);
  }

  /**
   * Builds a presenter directly from a supplied AdditionalService, without going through a
   * provider.
   */
  public static SharePresenter newSharePresenter(AdditionalService additionalService) {
    return new SharePresenter(additionalService);
  }
}
