/*
 * Supplies IntegralDetailsActivity by taking the current Activity from activityProvider and
 * passing it to IntegralDetailsActivityModule.INSTANCE.provideActivity. The static provideActivity
 * serves callers that already hold an Activity.
 */
package com.garvefen.user.ui.integral.integraldetails;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IntegralDetailsActivityModule_ProvideActivityFactory implements Provider<IntegralDetailsActivity> {
  private final Provider<Activity> activityProvider;

  public IntegralDetailsActivityModule_ProvideActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public IntegralDetailsActivity get() {
    return provideActivity(activityProvider.get());
  }

  public static IntegralDetailsActivityModule_ProvideActivityFactory create(
      Provider<Activity> activityProvider) {
    return new IntegralDetailsActivityModule_ProvideActivityFactory(activityProvider);
  }

  public static IntegralDetailsActivity provideActivity(Activity activity) {
    // checkNotNull throws NullPointerException if the module returns null, so callers never get
    // null.
    return Preconditions.checkNotNull(IntegralDetailsActivityModule.INSTANCE.provideActivity(activity));
  }
}
