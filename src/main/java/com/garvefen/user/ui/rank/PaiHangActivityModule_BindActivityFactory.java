/*
 * Supplies PaiHangActivity instances by taking an Activity from the given provider and passing it
 * through PaiHangActivityModule's bindActivity.
 */
package com.garvefen.user.ui.rank;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaiHangActivityModule_BindActivityFactory implements Provider<PaiHangActivity> {
  private final Provider<Activity> activityProvider;

  public PaiHangActivityModule_BindActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PaiHangActivity get() {
    return bindActivity(activityProvider.get());
  }

  public static PaiHangActivityModule_BindActivityFactory create(
      Provider<Activity> activityProvider) {
    return new PaiHangActivityModule_BindActivityFactory(activityProvider);
  }

  public static PaiHangActivity bindActivity(Activity activity) {
    // A null result from the module method fails here with an exception instead of being handed
    // out.
    return Preconditions.checkNotNullFromProvides(PaiHangActivityModule.INSTANCE.bindActivity(activity));
  }
}
