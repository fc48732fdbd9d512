package com.garvefen.home.di;

import com.garvefen.home.data.service.MediaService;

import eb.b_2;

import jc.a_2;

import retrofit2.Retrofit;

/**
 * Provides MediaService from the module and a Retrofit instance. The Retrofit instance is read
 * from the provider on every get call, so this factory keeps no built service.
 */
public final class ApiModule_MediaServiceFactory implements a_2 {
  private final ApiModule module;

  private final a_2<Retrofit> retrofitProvider;

  public ApiModule_MediaServiceFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MediaService get() {
    return mediaService(module, retrofitProvider.get());
  }

  public static ApiModule_MediaServiceFactory create(ApiModule module,
      a_2<Retrofit> retrofitProvider) {
    return new ApiModule_MediaServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form lets a caller supply Retrofit directly; the module result is passed through b_2.c
   * before return.
   */
  public static MediaService mediaService(ApiModule instance, Retrofit retrofit) {
    return b_2.c(instance.mediaService(retrofit));
  }
}
