/*
 * Declares the one call that fills a SettingSkinChangeActivity's injected dependencies.
 */
package com.garvefen.credit.ui.settingdetails;

public interface SettingSkinChangeActivity_GeneratedInjector {
  void injectSettingSkinChangeActivity(SettingSkinChangeActivity settingSkinChangeActivity);
}
