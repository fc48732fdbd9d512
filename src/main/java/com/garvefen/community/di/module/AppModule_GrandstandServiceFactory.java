package com.garvefen.community.di.module;

import com.garvefen.community.service.GrandstandService;

import eb.b_2;

import jc.a_2;

import retrofit2.Retrofit;

/**
 * Supplies GrandstandService built from a Retrofit instance that comes from retrofitProvider, not
 * from the module.
 */
public final class AppModule_GrandstandServiceFactory implements a_2<GrandstandService> {
  private final AppModule module;

  private final a_2<Retrofit> retrofitProvider;

  public AppModule_GrandstandServiceFactory(AppModule module,
      a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GrandstandService get() {
    // retrofitProvider is asked again on every get(); nothing is cached in this class.
    return grandstandService(module, retrofitProvider.get());
  }

  public static AppModule_GrandstandServiceFactory create(AppModule module,
      a_2<Retrofit> retrofitProvider) {
    return new AppModule_GrandstandServiceFactory(module, retrofitProvider);
  }

  /**
   * Callers already holding a Retrofit can build the service without a provider.
   */
  public static GrandstandService grandstandService(AppModule instance, Retrofit retrofit) {
    return b_2.c(instance.grandstandService(retrofit));
  }
}
