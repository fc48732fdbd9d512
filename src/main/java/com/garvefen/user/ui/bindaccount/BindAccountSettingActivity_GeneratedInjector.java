/*
 * Entry point that Hilt_BindAccountSettingActivity.inject() uses to fill a
 * BindAccountSettingActivity.
 */
package com.garvefen.user.ui.bindaccount;

public interface BindAccountSettingActivity_GeneratedInjector {
  void injectBindAccountSettingActivity(BindAccountSettingActivity bindAccountSettingActivity);
}
