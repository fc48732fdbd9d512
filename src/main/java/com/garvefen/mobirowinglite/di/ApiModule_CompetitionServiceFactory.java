/*
 * Provides CompetitionService: each get() takes a Retrofit from the stored provider and passes it
 * to the module's competitionService method, whose result must not be null.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.data.service.CompetitionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_CompetitionServiceFactory implements Factory<CompetitionService> {
  private final ApiModule module;

  /**
   * Held as a provider rather than a Retrofit, so no Retrofit is fetched until a service is
   * requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_CompetitionServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CompetitionService get() {
    return provideInstance(module, retrofitProvider);
  }

  /**
   * Static form that needs no factory instance and takes the module and provider directly.
   */
  public static CompetitionService provideInstance(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyCompetitionService(module, retrofitProvider.get());
  }

  public static ApiModule_CompetitionServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_CompetitionServiceFactory(module, retrofitProvider);
  }

  public static CompetitionService proxyCompetitionService(ApiModule instance, Retrofit retrofit) {
    // A null from competitionService raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.competitionService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
