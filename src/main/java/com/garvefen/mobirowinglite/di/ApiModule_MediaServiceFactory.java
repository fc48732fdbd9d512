package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.data.service.MediaService;

import eb.b_2;

import jc.a_2;

import retrofit2.Retrofit;

/**
 * Each get() fetches a Retrofit from retrofitProvider and builds a MediaService from it. No
 * instance is kept here.
 */
public final class ApiModule_MediaServiceFactory implements a_2<MediaService> {
  private final ApiModule module;

  private final a_2<Retrofit> retrofitProvider;

  public ApiModule_MediaServiceFactory(ApiModule module,
      a_2<Retrofit> retrofitProvider) {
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
   * Static entry point for callers that already hold a Retrofit.
   */
  public static MediaService mediaService(ApiModule instance, Retrofit retrofit) {
    return b_2.c(instance.mediaService(retrofit));
  }
}
