/*
 * Single-method hook that injects dependencies into a given MyCampaignFragment instance.
 */
package com.garvefen.user.ui.campaign;

public interface MyCampaignFragment_GeneratedInjector {
  void injectMyCampaignFragment(MyCampaignFragment myCampaignFragment);
}
