/*
 * Supplies a SettingService by fetching a Retrofit from the held provider and passing it to the
 * module's settingService method. The provider is read on each get call, not at construction, so
 * the Retrofit used is whatever it returns at that moment.
 */
package com.garvefen.credit.di;

import com.garvefen.credit.data.service.SettingService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_SettingServiceFactory implements Provider {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_SettingServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SettingService get() {
    return settingService(module, retrofitProvider.get());
  }

  public static ApiModule_SettingServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_SettingServiceFactory(module, retrofitProvider);
  }

  public static SettingService settingService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.settingService(retrofit));
  }
}
