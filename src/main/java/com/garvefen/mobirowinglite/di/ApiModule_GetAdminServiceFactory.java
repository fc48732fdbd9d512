/*
 * Supplies an AdminService, the type MainAppService_MembersInjector writes into MainAppService, by
 * calling ApiModule.getAdminService with a Retrofit taken from retrofitProvider. get() routes
 * through the static getAdminService on every call.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.data.service.AdminService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_GetAdminServiceFactory implements Provider<AdminService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_GetAdminServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdminService get() {
    return getAdminService(module, retrofitProvider.get());
  }

  public static ApiModule_GetAdminServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_GetAdminServiceFactory(module, retrofitProvider);
  }

  public static AdminService getAdminService(ApiModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getAdminService(retrofit));
  }
}
