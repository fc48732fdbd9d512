/*
 * Dagger provider that passes the current Activity to
 * BindAccountSettingActivityModule.INSTANCE.bindActivity to obtain a BindAccountSettingActivity.
 * get() pulls the Activity from its provider on each call. Preconditions.checkNotNullFromProvides
 * throws rather than letting a null result from the module reach the caller.
 */
package com.garvefen.user.ui.bindaccount;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BindAccountSettingActivityModule_BindActivityFactory implements Provider<BindAccountSettingActivity> {
  private final Provider<Activity> activityProvider;

  public BindAccountSettingActivityModule_BindActivityFactory(
      Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public BindAccountSettingActivity get() {
    return bindActivity(activityProvider.get());
  }

  public static BindAccountSettingActivityModule_BindActivityFactory create(
      Provider<Activity> activityProvider) {
    return new BindAccountSettingActivityModule_BindActivityFactory(activityProvider);
  }

  public static BindAccountSettingActivity bindActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(BindAccountSettingActivityModule.INSTANCE.bindActivity(activity));
  }
}
