package com.garvefen.devicemanager.ui.main.scan;

import a.b_2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.devicemanager.ui.base.BaseDeviceActivity;

import bb.a_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import db.c_2;

import db.e_2;

public abstract class Hilt_ScanActivity extends BaseDeviceActivity implements c_2 {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ScanActivity() {
    // Registered in the constructor so that injection runs once a context is available.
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
    // The volatile field plus the double check under the lock keep creation to a single
    // ActivityComponentManager.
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
    // Repeat calls do nothing. The flag is set before injecting, so a re-entrant call is also
    // skipped.
    if (!injected) {
      injected = true;
      ((ScanActivity_GeneratedInjector) this.generatedComponent())
          .injectScanActivity(((ScanActivity) e_2.a(this)));
    }
  }
}
