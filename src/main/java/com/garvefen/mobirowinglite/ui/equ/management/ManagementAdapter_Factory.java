/*
 * Creates ManagementAdapter objects with the no-argument constructor; one shared factory holds no
 * state and serves every request, yet each get returns a new adapter.
 */
package com.garvefen.mobirowinglite.ui.equ.management;

import dagger.internal.Factory;

public final class ManagementAdapter_Factory implements Factory<ManagementAdapter> {
  private static final ManagementAdapter_Factory INSTANCE = new ManagementAdapter_Factory();

  @Override
  public ManagementAdapter get() {
    return provideInstance();
  }

  public static ManagementAdapter provideInstance() {
    return new ManagementAdapter();
  }

  public static ManagementAdapter_Factory create() {
    return INSTANCE;
  }

  public static ManagementAdapter newManagementAdapter() {
    return new ManagementAdapter();
  }
}
