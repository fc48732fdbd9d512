/*
 * Supplies AdditionalService instances to the dependency graph: get() pulls a Retrofit from its
 * provider, passes it to the module's additionalService method and rejects a null result.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.data.service.AdditionalService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_AdditionalServiceFactory implements Factory<AdditionalService> {
  private final ApiModule module;

  /**
   * The provider is read again on every get(), so each service is built from whatever Retrofit the
   * provider returns at that moment.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_AdditionalServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdditionalService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static AdditionalService provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyAdditionalService(module, retrofitProvider.get());
  }

  public static ApiModule_AdditionalServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_AdditionalServiceFactory(module, retrofitProvider);
  }

  public static AdditionalService proxyAdditionalService(ApiModule instance, Retrofit retrofit) {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // never receive a null service.
    return Preconditions.checkNotNull(instance.additionalService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
