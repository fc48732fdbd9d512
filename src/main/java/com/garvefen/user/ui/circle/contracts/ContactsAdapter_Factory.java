/*
 * Supplies ContactsAdapter instances that need no dependencies. create returns one shared factory,
 * but every get and newInstance call builds a new adapter.
 */
package com.garvefen.user.ui.circle.contracts;

import javax.inject.Provider;

public final class ContactsAdapter_Factory implements Provider<ContactsAdapter> {
  public static ContactsAdapter_Factory create() {
    return InstanceHolder.instance();
  }

  public static ContactsAdapter newInstance() {
    return new ContactsAdapter();
  }

  @Override
  public ContactsAdapter get() {
    return newInstance();
  }

  /**
   * The holder's class initialization creates INSTANCE once, on first use of InstanceHolder, so
   * the shared factory is built lazily without locks.
   */
  public static final class InstanceHolder {
    public static final ContactsAdapter_Factory INSTANCE = new ContactsAdapter_Factory();

    public static ContactsAdapter_Factory instance() {
      return INSTANCE;
    }
  }
}
