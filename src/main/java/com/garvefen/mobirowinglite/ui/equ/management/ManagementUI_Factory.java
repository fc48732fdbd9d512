/*
 * Creates a ManagementUI with its no-argument constructor, then sets its managementAdapter field
 * through ManagementUI_MembersInjector. A UI from get or provideInstance therefore comes with the
 * adapter set, while newManagementUI returns a bare object whose field is left unset.
 */
package com.garvefen.mobirowinglite.ui.equ.management;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagementUI_Factory implements Factory<ManagementUI> {
  private final Provider<ManagementAdapter> managementAdapterProvider;

  public ManagementUI_Factory(Provider<ManagementAdapter> managementAdapterProvider) {
    this.managementAdapterProvider = managementAdapterProvider;
  }

  @Override
  public ManagementUI get() {
    return provideInstance(managementAdapterProvider);
  }

  public static ManagementUI provideInstance(Provider<ManagementAdapter> managementAdapterProvider) {
    ManagementUI instance = new ManagementUI();
    // The adapter goes into a field rather than the constructor, so it can only be set after the
    // object exists.
    ManagementUI_MembersInjector.injectManagementAdapter(
        instance, managementAdapterProvider.get());
    return instance;
  }

  public static ManagementUI_Factory create(Provider<ManagementAdapter> managementAdapterProvider) {
    return new ManagementUI_Factory(managementAdapterProvider);
  }

  public static ManagementUI newManagementUI() {
    return new ManagementUI();
  }
}
