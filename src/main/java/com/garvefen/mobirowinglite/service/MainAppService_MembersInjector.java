/*
 * Sets the adminService field of a MainAppService from a provider. injectMembers takes one
 * AdminService from adminServiceProvider per call and writes it through the static
 * injectAdminService, which other code can also call with an AdminService it already holds.
 */
package com.garvefen.mobirowinglite.service;

import com.garvefen.mobirowinglite.data.service.AdminService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainAppService_MembersInjector implements MembersInjector<MainAppService> {
  private final Provider<AdminService> adminServiceProvider;

  public MainAppService_MembersInjector(Provider<AdminService> adminServiceProvider) {
    this.adminServiceProvider = adminServiceProvider;
  }

  public static MembersInjector<MainAppService> create(
      Provider<AdminService> adminServiceProvider) {
    return new MainAppService_MembersInjector(adminServiceProvider);
  }

  @Override
  public void injectMembers(MainAppService instance) {
    injectAdminService(instance, adminServiceProvider.get());
  }

  public static void injectAdminService(MainAppService instance, AdminService adminService) {
    // This direct field write compiles only while adminService is not private in MainAppService.
    instance.adminService = adminService;
  }
}
