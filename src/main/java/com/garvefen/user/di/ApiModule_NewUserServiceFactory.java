/*
 * Supplies NewUserService: get() resolves a Retrofit and passes it with the module to
 * newUserService, which calls ApiModule.newUserService and throws NullPointerException on a null
 * result.
 */
package com.garvefen.user.di;

import com.garvefen.user.data.service.NewUserService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_NewUserServiceFactory implements Provider<NewUserService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_NewUserServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NewUserService get() {
    return newUserService(module, retrofitProvider.get());
  }

  /**
   * Equivalent to the public constructor; create only wraps the constructor call and stores the
   * arguments unchanged.
   */
  public static ApiModule_NewUserServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_NewUserServiceFactory(module, retrofitProvider);
  }

  public static NewUserService newUserService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.newUserService(retrofit));
  }
}
