/*
 * Creates SharePageViewModel instances for Dagger. Each get() fetches a ShareService from the
 * provider and builds a new view model around it, so no instance is shared between calls. Code
 * that already holds a service can call newInstance to skip the provider.
 */
package com.garvefen.share.ui.main.sharepage;

import com.garvefen.share.data.service.ShareService;

import javax.inject.Provider;

public final class SharePageViewModel_Factory implements Provider<SharePageViewModel> {
  private final Provider<ShareService> serviceProvider;

  public SharePageViewModel_Factory(Provider<ShareService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SharePageViewModel get() {
    return newInstance(serviceProvider.get());
  }

  public static SharePageViewModel_Factory create(Provider<ShareService> serviceProvider) {
    return new SharePageViewModel_Factory(serviceProvider);
  }

  public static SharePageViewModel newInstance(ShareService service) {
    return new SharePageViewModel(service);
  }
}
