/*
 * Turns the component's plain Activity into a RoomListActivity. get() takes an Activity from the
 * provider and passes it to RoomListActivityModule.INSTANCE.provideActivity. The result goes
 * through a null check, so a module that returns null throws here rather than handing null to
 * dependents.
 */
package com.garvefen.sport.ui.main.competition.roomlist;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomListActivityModule_ProvideActivityFactory implements Provider {
  private final Provider<Activity> activityProvider;

  public RoomListActivityModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public RoomListActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static RoomListActivityModule_ProvideActivityFactory create(
      Provider<Activity> activityProvider) {
    return new RoomListActivityModule_ProvideActivityFactory(activityProvider);
  }

  public static RoomListActivity provideActivity(Activity activity) {
    return Preconditions.checkNotNullFromProvides(RoomListActivityModule.INSTANCE.provideActivity(activity));
  }
}
