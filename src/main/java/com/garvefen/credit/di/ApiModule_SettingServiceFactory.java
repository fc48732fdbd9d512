package com.garvefen.credit.di;

import com.garvefen.credit.data.service.SettingService;

import eb.b_2;

import jc.a_2;

import retrofit2.Retrofit;

/**
 * Builds a SettingService on every get call, taking the Retrofit from retrofitProvider at that
 * moment rather than holding one.
 */
public final class ApiModule_SettingServiceFactory implements a_2 {
  private final ApiModule module;

  private final a_2<Retrofit> retrofitProvider;

  public ApiModule_SettingServiceFactory(ApiModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingService get() {
    return settingService(module, retrofitProvider.get());
  }

  public static ApiModule_SettingServiceFactory create(ApiModule module,
      a_2<Retrofit> retrofitProvider) {
    return new ApiModule_SettingServiceFactory(module, retrofitProvider);
  }

  public static SettingService settingService(ApiModule instance, Retrofit retrofit) {
    return b_2.c(instance.settingService(retrofit));
  }
}
