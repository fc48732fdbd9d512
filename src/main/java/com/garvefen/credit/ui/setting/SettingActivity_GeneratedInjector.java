/*
 * Hilt_SettingActivity.inject casts its activity component to this type to inject SettingActivity.
 */
package com.garvefen.credit.ui.setting;

public interface SettingActivity_GeneratedInjector {
  void injectSettingActivity(SettingActivity settingActivity);
}
