/*
 * Injector contract; Hilt_CampaignMoreActivity casts its component to this type to inject itself.
 */
package com.garvefen.community.ui.campaign;

public interface CampaignMoreActivity_GeneratedInjector {
  void injectCampaignMoreActivity(CampaignMoreActivity campaignMoreActivity);
}
