/*
 * Hilt_SportSettingActivity.inject casts its activity component to this type to inject
 * SportSettingActivity.
 */
package com.garvefen.credit.ui.setting;

public interface SportSettingActivity_GeneratedInjector {
  void injectSportSettingActivity(SportSettingActivity sportSettingActivity);
}
