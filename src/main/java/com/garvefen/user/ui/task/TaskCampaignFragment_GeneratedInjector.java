/*
 * Declares the method that fills the injected fields of a TaskCampaignFragment.
 */
package com.garvefen.user.ui.task;

public interface TaskCampaignFragment_GeneratedInjector {
  void injectTaskCampaignFragment(TaskCampaignFragment taskCampaignFragment);
}
