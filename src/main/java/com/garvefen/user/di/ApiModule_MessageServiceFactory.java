/*
 * Hands out MessageService: get() fetches a Retrofit from retrofitProvider, then the static
 * messageService asks ApiModule.messageService to build the service and null-checks it.
 */
package com.garvefen.user.di;

import com.garvefen.user.data.service.MessageService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_MessageServiceFactory implements Provider<MessageService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Both fields are final and set once; the Retrofit itself is not resolved until get(), so
   * constructing this factory does no work.
   */
  public ApiModule_MessageServiceFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MessageService get() {
    return messageService(module, retrofitProvider.get());
  }

  public static ApiModule_MessageServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_MessageServiceFactory(module, retrofitProvider);
  }

  public static MessageService messageService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.messageService(retrofit));
  }
}
