package com.garvefen.mobirowinglite.service;

import com.garvefen.mobirowinglite.data.service.AdminService;

import ua.a_2;

public final class MainAppService_MembersInjector implements a_2<MainAppService> {
  private final jc.a_2<AdminService> adminServiceProvider;

  public MainAppService_MembersInjector(jc.a_2<AdminService> adminServiceProvider) {
    this.adminServiceProvider = adminServiceProvider;
  }

  public static a_2<MainAppService> create(
      jc.a_2<AdminService> adminServiceProvider) {
    return new MainAppService_MembersInjector(adminServiceProvider);
  }

  @Override
  public void injectMembers(MainAppService instance) {
    // Reads adminServiceProvider on each call, so every injection gets whatever the provider
    // returns at that moment.
    injectAdminService(instance, adminServiceProvider.get());
  }

  /**
   * Assigns the field directly, so MainAppService.adminService must stay non-private and visible
   * within this package.
   */
  public static void injectAdminService(MainAppService instance, AdminService adminService) {
    instance.adminService = adminService;
  }
}
