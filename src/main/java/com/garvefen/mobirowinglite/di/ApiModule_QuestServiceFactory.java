/*
 * Supplies a QuestService from ApiModule.questService, feeding it the Retrofit that
 * retrofitProvider returns. create() and the constructor only store the two inputs; the work
 * happens in get(), which delegates to the static questService on each call.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.fitnessbase.data.service.QuestService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_QuestServiceFactory implements Provider<QuestService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_QuestServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuestService get() {
    return questService(module, retrofitProvider.get());
  }

  public static ApiModule_QuestServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_QuestServiceFactory(module, retrofitProvider);
  }

  public static QuestService questService(ApiModule instance, Retrofit retrofit) {
    // The module must not return null; if it does, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.questService(retrofit));
  }
}
