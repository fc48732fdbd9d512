/*
 * Turns the Activity supplied by the held provider into an AddActivity by delegating to
 * AddActivityModule.INSTANCE.bindActivity; each get repeats that conversion.
 */
package com.garvefen.user.ui.circle.add;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddActivityModule_BindActivityFactory implements Provider<AddActivity> {
  private final Provider<Activity> activityProvider;

  public AddActivityModule_BindActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * The module's result is null-checked here, so a null binding fails immediately with an
   * exception instead of reaching whatever asked for an AddActivity.
   */
  public static AddActivity bindActivity(Activity activity) {
    return Preconditions.checkNotNull(AddActivityModule.INSTANCE.bindActivity(activity));
  }

  public static AddActivityModule_BindActivityFactory create(Provider<Activity> activityProvider) {
    return new AddActivityModule_BindActivityFactory(activityProvider);
  }

  @Override
  public AddActivity get() {
    return bindActivity(activityProvider.get());
  }
}
