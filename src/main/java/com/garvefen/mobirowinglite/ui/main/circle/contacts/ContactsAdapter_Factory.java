/*
 * Hands out ContactsAdapter objects for Dagger; get(), provideInstance() and newContactsAdapter()
 * each call the no-argument constructor, so no two calls share an adapter.
 */
package com.garvefen.mobirowinglite.ui.main.circle.contacts;

import dagger.internal.Factory;

public final class ContactsAdapter_Factory implements Factory<ContactsAdapter> {
  /**
   * The factory holds no state, so create() returns this single shared instance.
   */
  private static final ContactsAdapter_Factory INSTANCE = new ContactsAdapter_Factory();

  @Override
  public ContactsAdapter get() {
    return provideInstance();
  }

  public static ContactsAdapter provideInstance() {
    return new ContactsAdapter();
  }

  public static ContactsAdapter_Factory create() {
    return INSTANCE;
  }

  public static ContactsAdapter newContactsAdapter() {
    return new ContactsAdapter();
  }
}
