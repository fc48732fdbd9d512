/*
 * Wires Hilt injection into an activity built on BaseDeviceActivity and hands it to ScanActivity's
 * injector. Injection starts from an OnContextAvailableListener added in the constructor and runs
 * at most once per instance. It uses the activity component that lazyComponentManager creates on
 * first need and then reuses. getDefaultViewModelProviderFactory passes view-model creation to
 * Hilt's activity factory.
 */
package com.garvefen.devicemanager.ui.main.scan;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.devicemanager.ui.base.BaseDeviceActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScanActivity extends BaseDeviceActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  /**
   * A private lock used only in lazyComponentManager, so no outside code that synchronizes on the
   * activity can block manager creation.
   */
  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ScanActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.lazyComponentManager().generatedComponent();
  }

  public final ActivityComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    // The field is assigned only inside the lock and never reset, so every later call returns the
    // same manager.
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ScanActivity_GeneratedInjector) this.generatedComponent())
          .injectScanActivity(((ScanActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
