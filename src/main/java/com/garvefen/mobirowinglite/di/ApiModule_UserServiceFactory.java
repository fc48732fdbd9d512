/*
 * Supplies a UserService to Dagger from ApiModule.userService. get() delegates to the static
 * provideInstance, which obtains a Retrofit from the provider and passes it to proxyUserService.
 * That method calls the module and rejects a null result with a NullPointerException carrying the
 * message shown.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.data.service.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_UserServiceFactory implements Factory<UserService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_UserServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static UserService provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyUserService(module, retrofitProvider.get());
  }

  public static ApiModule_UserServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    // Only wraps the module and the provider; neither Retrofit nor the service is touched until
    // get().
    return new ApiModule_UserServiceFactory(module, retrofitProvider);
  }

  public static UserService proxyUserService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.userService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
