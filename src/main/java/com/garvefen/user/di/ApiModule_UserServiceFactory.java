/*
 * Supplies UserService from ApiModule.userService, using a Retrofit resolved through
 * retrofitProvider at the moment get() is called.
 */
package com.garvefen.user.di;

import com.garvefen.user.data.service.UserService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_UserServiceFactory implements Provider<UserService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_UserServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return userService(module, retrofitProvider.get());
  }

  public static ApiModule_UserServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_UserServiceFactory(module, retrofitProvider);
  }

  public static UserService userService(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null; the static form serves callers that
    // already hold a module and a Retrofit.
    return Preconditions.checkNotNull(instance.userService(retrofit));
  }
}
