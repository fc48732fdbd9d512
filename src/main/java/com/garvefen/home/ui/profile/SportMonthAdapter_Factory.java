/*
 * Supplies SportMonthAdapter instances through one shared, stateless factory; each get builds a
 * new adapter via newInstance.
 */
package com.garvefen.home.ui.profile;

import javax.inject.Provider;

public final class SportMonthAdapter_Factory implements Provider<SportMonthAdapter> {
  @Override
  public SportMonthAdapter get() {
    return newInstance();
  }

  public static SportMonthAdapter_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static SportMonthAdapter newInstance() {
    return new SportMonthAdapter();
  }

  /**
   * The holder class delays creating the shared factory until create first touches it.
   */
  public static final class InstanceHolder {
    public static final SportMonthAdapter_Factory INSTANCE = new SportMonthAdapter_Factory();

    public static SportMonthAdapter_Factory getInstance() {
      return INSTANCE;
    }
  }
}
