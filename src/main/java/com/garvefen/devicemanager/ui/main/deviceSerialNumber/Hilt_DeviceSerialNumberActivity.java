package com.garvefen.devicemanager.ui.main.deviceSerialNumber;

import a.b_2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.devicemanager.ui.base.BaseDeviceActivity;

import bb.a_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import db.c_2;

import db.e_2;

public abstract class Hilt_DeviceSerialNumberActivity extends BaseDeviceActivity implements c_2 {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DeviceSerialNumberActivity() {
    // Registered in the constructor so that injection runs as soon as a context becomes available.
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
    // The volatile field plus the lock ensure that only one ActivityComponentManager is created,
    // even when calls race.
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
    // The flag turns repeat callbacks into no-ops. It is set before injecting, so a re-entrant
    // call also does nothing.
    if (!injected) {
      injected = true;
      ((DeviceSerialNumberActivity_GeneratedInjector) this.generatedComponent())
          .injectDeviceSerialNumberActivity(((DeviceSerialNumberActivity) e_2.a(this)));
    }
  }
}
