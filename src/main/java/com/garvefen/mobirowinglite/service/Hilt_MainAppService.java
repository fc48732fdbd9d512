package com.garvefen.mobirowinglite.service;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import db.b_2;
import db.c_2;
import db.e_2;

public abstract class Hilt_MainAppService extends LifecycleService implements c_2 {
  /**
   * The field is volatile so the unlocked null check in lazyComponentManager never sees a partly
   * built manager from another thread.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run only once per instance, so later calls leave injected fields alone.
   */
  private boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public b_2 componentManager() {
    return lazyComponentManager();
  }

  public final ServiceComponentManager lazyComponentManager() {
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
    if (injected) {
      return;
    }

    injected = true;
    ((MainAppService_GeneratedInjector) generatedComponent()).injectMainAppService((MainAppService) e_2.a(this));
  }

  @Override
  public void onCreate() {
    // Injection comes before super.onCreate(), so fields are set before LifecycleService's own
    // onCreate runs.
    inject();
    super.onCreate();
  }
}
