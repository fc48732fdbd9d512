/*
 * Declares the one call that fills a SettingDetailsActivity's injected dependencies.
 */
package com.garvefen.credit.ui.settingdetails;

public interface SettingDetailsActivity_GeneratedInjector {
  void injectSettingDetailsActivity(SettingDetailsActivity settingDetailsActivity);
}
