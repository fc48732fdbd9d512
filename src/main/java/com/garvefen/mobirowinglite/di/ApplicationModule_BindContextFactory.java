/*
 * Supplies the Context binding to Dagger by passing the Application to
 * ApplicationModule.bindContext. get() calls provideInstance, which takes the Application from its
 * provider and forwards it to proxyBindContext. That method invokes the module and throws a
 * NullPointerException with the message shown when the module returns null.
 */
package com.garvefen.mobirowinglite.di;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_BindContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ApplicationModule_BindContextFactory(ApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, applicationProvider);
  }

  public static Context provideInstance(ApplicationModule module,
      Provider<Application> applicationProvider) {
    // The Application is fetched from the provider on every call, so a fresh Context lookup
    // happens each time get() runs.
    return proxyBindContext(module, applicationProvider.get());
  }

  public static ApplicationModule_BindContextFactory create(ApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ApplicationModule_BindContextFactory(module, applicationProvider);
  }

  public static Context proxyBindContext(ApplicationModule instance, Application application) {
    return Preconditions.checkNotNull(instance.bindContext(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
