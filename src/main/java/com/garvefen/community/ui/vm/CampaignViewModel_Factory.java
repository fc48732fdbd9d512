/*
 * Builds CampaignViewModel instances on demand: get pulls a CampaignService from the stored
 * provider and hands it to newInstance, which calls the constructor, so each call yields a new
 * view model.
 */
package com.garvefen.community.ui.vm;

import com.garvefen.community.service.CampaignService;

import javax.inject.Provider;

public final class CampaignViewModel_Factory implements Provider {
  private final Provider<CampaignService> apiServiceProvider;

  public CampaignViewModel_Factory(Provider<CampaignService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CampaignViewModel get() {
    // The service is resolved at call time, so each get receives whatever the provider currently
    // supplies.
    return newInstance(apiServiceProvider.get());
  }

  public static CampaignViewModel_Factory create(Provider<CampaignService> apiServiceProvider) {
    return new CampaignViewModel_Factory(apiServiceProvider);
  }

  public static CampaignViewModel newInstance(CampaignService apiService) {
    return new CampaignViewModel(apiService);
  }
}
