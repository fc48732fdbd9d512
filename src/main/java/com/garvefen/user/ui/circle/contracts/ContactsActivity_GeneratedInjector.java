/*
 * Hilt_ContactsActivity.inject casts its activity component to this interface to fill a
 * ContactsActivity's dependencies.
 */
package com.garvefen.user.ui.circle.contracts;

public interface ContactsActivity_GeneratedInjector {
  void injectContactsActivity(ContactsActivity contactsActivity);
}
