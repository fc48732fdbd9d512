/*
 * Converts the Activity returned by the held provider into a ContactsActivity through
 * ContactsActivityModule.INSTANCE.bindActivity; every get repeats that lookup.
 */
package com.garvefen.user.ui.circle.contracts;

import android.app.Activity;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsActivityModule_BindActivityFactory implements Provider<ContactsActivity> {
  private final Provider<Activity> activityProvider;

  public ContactsActivityModule_BindActivityFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * checkNotNull makes a null result from the module throw right away, instead of handing null to
   * code that asked for a ContactsActivity.
   */
  public static ContactsActivity bindActivity(Activity activity) {
    return Preconditions.checkNotNull(ContactsActivityModule.INSTANCE.bindActivity(activity));
  }

  public static ContactsActivityModule_BindActivityFactory create(
      Provider<Activity> activityProvider) {
    return new ContactsActivityModule_BindActivityFactory(activityProvider);
  }

  @Override
  public ContactsActivity get() {
    return bindActivity(activityProvider.get());
  }
}
