package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.data.service.AdminService;

import eb.b_2;

import jc.a_2;

import retrofit2.Retrofit;

/**
 * Each get() asks retrofitProvider for a Retrofit and builds the AdminService from it. This class
 * keeps nothing between calls.
 */
public final class ApiModule_GetAdminServiceFactory implements a_2<AdminService> {
  private final ApiModule module;

  private final a_2<Retrofit> retrofitProvider;

  public ApiModule_GetAdminServiceFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdminService get() {
    return getAdminService(module, retrofitProvider.get());
  }

  public static ApiModule_GetAdminServiceFactory create(ApiModule module,
      a_2<Retrofit> retrofitProvider) {
    return new ApiModule_GetAdminServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already hold a Retrofit and need no factory.
   */
  public static AdminService getAdminService(ApiModule instance, Retrofit retrofit) {
    return b_2.c(instance.getAdminService(retrofit));
  }
}
