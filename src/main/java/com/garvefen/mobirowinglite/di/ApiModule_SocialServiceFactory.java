/*
 * Supplies a SocialService to Dagger from ApiModule.socialService. Each get() call runs through
 * provideInstance, which pulls a Retrofit from the provider and hands it to proxySocialService.
 * That method invokes the module and throws a NullPointerException with the given message if the
 * module returns null.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.data.service.SocialService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_SocialServiceFactory implements Factory<SocialService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_SocialServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SocialService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static SocialService provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxySocialService(module, retrofitProvider.get());
  }

  public static ApiModule_SocialServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_SocialServiceFactory(module, retrofitProvider);
  }

  public static SocialService proxySocialService(ApiModule instance, Retrofit retrofit) {
    // The null check runs on every call, so a module method that returns null fails here and not
    // later at the point of use.
    return Preconditions.checkNotNull(instance.socialService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
