package com.garvefen.devicemanager.ui.main.management;

import a.b_2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.devicemanager.ui.base.BaseDeviceActivity;

import bb.a_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import db.c_2;

import db.e_2;

public abstract class Hilt_ManagementActivity extends BaseDeviceActivity implements c_2 {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ManagementActivity() {
    // Registering in the constructor makes injection run as soon as a context is available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.lazyComponentManager().generatedComponent();
  }

  public final ActivityComponentManager lazyComponentManager() {
    // The volatile field and the double check under the lock guarantee a single
    // ActivityComponentManager across racing threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public db.b_2 componentManager() {
    return lazyComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return a_2.a(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Guards against a second injection. The flag is set first, so a re-entrant call also returns
    // without injecting.
    if (!injected) {
      injected = true;
      ((ManagementActivity_GeneratedInjector) this.generatedComponent())
          .injectManagementActivity(((ManagementActivity) e_2.a(this)));
    }
  }
}
