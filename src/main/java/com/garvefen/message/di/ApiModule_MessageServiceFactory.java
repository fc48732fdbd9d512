/*
 * Supplies a MessageService through the Provider interface by fetching the Application from its
 * provider on each get() and handing it to ApiModule.messageService. Preconditions.checkNotNull
 * throws rather than return a null from the module method.
 */
package com.garvefen.message.di;

import android.app.Application;

import com.garvefen.message.data.MessageService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_MessageServiceFactory implements Provider {
  private final ApiModule module;

  private final Provider<Application> applicationProvider;

  public ApiModule_MessageServiceFactory(ApiModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageService get() {
    // Nothing is cached here, so each call invokes the module method again with a freshly fetched
    // Application.
    return messageService(module, applicationProvider.get());
  }

  public static ApiModule_MessageServiceFactory create(ApiModule module,
      Provider<Application> applicationProvider) {
    return new ApiModule_MessageServiceFactory(module, applicationProvider);
  }

  public static MessageService messageService(ApiModule instance, Application application) {
    // The module's result is passed through Preconditions before returning.
    return Preconditions.checkNotNull(instance.messageService(application));
  }
}
