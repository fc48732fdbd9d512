/*
 * Sets the managementAdapter field on an existing ManagementUI. injectMembers takes the adapter
 * from the stored provider, while the static injectManagementAdapter takes one from its caller;
 * ManagementUI_Factory calls the static form right after construction.
 */
package com.garvefen.mobirowinglite.ui.equ.management;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagementUI_MembersInjector implements MembersInjector<ManagementUI> {
  private final Provider<ManagementAdapter> managementAdapterProvider;

  public ManagementUI_MembersInjector(Provider<ManagementAdapter> managementAdapterProvider) {
    this.managementAdapterProvider = managementAdapterProvider;
  }

  public static MembersInjector<ManagementUI> create(
      Provider<ManagementAdapter> managementAdapterProvider) {
    return new ManagementUI_MembersInjector(managementAdapterProvider);
  }

  @Override
  public void injectMembers(ManagementUI instance) {
    injectManagementAdapter(instance, managementAdapterProvider.get());
  }

  /**
   * Writes the field directly with no check, so a null adapter is stored as given.
   */
  public static void injectManagementAdapter(
      ManagementUI instance, ManagementAdapter managementAdapter) {
    instance.managementAdapter = managementAdapter;
  }
}
