/*
 * Declares the call that injects an UpdatePhoneSettingActivity's dependencies.
 */
package com.garvefen.user.ui.login;

public interface UpdatePhoneSettingActivity_GeneratedInjector {
  void injectUpdatePhoneSettingActivity(UpdatePhoneSettingActivity updatePhoneSettingActivity);
}
