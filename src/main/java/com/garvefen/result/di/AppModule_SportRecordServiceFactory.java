/*
 * Supplies ResultSportRecordService by getting a Retrofit from retrofitProvider and passing it to
 * AppModule.sportRecordService each time get() runs. Static create and sportRecordService allow
 * use without an instance. A null module result causes Preconditions.checkNotNull to throw a
 * NullPointerException.
 */
package com.garvefen.result.di;

import com.garvefen.result.service.ResultSportRecordService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_SportRecordServiceFactory implements Provider<ResultSportRecordService> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppModule_SportRecordServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AppModule_SportRecordServiceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_SportRecordServiceFactory(module, retrofitProvider);
  }

  public static ResultSportRecordService sportRecordService(AppModule instance, Retrofit retrofit) {
    // The module's result passes through Preconditions.checkNotNull before reaching callers.
    return Preconditions.checkNotNull(instance.sportRecordService(retrofit));
  }

  @Override
  public ResultSportRecordService get() {
    // Each call repeats the Retrofit lookup and the module call, since nothing is cached.
    return sportRecordService(module, retrofitProvider.get());
  }
}
