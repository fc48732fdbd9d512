/*
 * Single-method injector contract that supplies a CampaignFragment with its dependencies.
 */
package com.garvefen.community.ui.campaign;

public interface CampaignFragment_GeneratedInjector {
  void injectCampaignFragment(CampaignFragment campaignFragment);
}
