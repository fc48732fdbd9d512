/*
 * Base class for MainAppService that wires dependency injection into an Android LifecycleService.
 * A ServiceComponentManager is created lazily on first need and shared by generatedComponent() and
 * componentManager(). onCreate() calls inject() before super.onCreate(), and inject() casts the
 * component to MainAppService_GeneratedInjector to fill the service's fields.
 */
package com.garvefen.mobirowinglite.service;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainAppService extends LifecycleService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public final ServiceComponentManager lazyComponentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }

      }

    }

    return componentManager;
  }

  public void inject() {
    // The flag turns repeat calls into no-ops, so fields are injected at most once per instance.
    if (injected) {
      return;
    }

    injected = true;
    ((MainAppService_GeneratedInjector) generatedComponent()).injectMainAppService(UnsafeCasts.<MainAppService>unsafeCast(this));
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
