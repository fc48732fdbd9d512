/*
 * Hilt_SettingUnregisterActivity.inject casts its activity component to this type to inject
 * SettingUnregisterActivity.
 */
package com.garvefen.credit.ui.setting;

public interface SettingUnregisterActivity_GeneratedInjector {
  void injectSettingUnregisterActivity(SettingUnregisterActivity settingUnregisterActivity);
}
