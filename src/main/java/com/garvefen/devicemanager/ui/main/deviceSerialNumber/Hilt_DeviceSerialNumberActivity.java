/*
 * Adds Hilt injection to DeviceSerialNumberActivity on top of BaseDeviceActivity. The constructor
 * registers a listener so that inject runs once a Context is available. inject then gets the
 * activity component from a lazily created ActivityComponentManager, casts it to the injector
 * interface and passes this object in. Default view models are also created through Hilt's
 * factory.
 */
package com.garvefen.devicemanager.ui.main.deviceSerialNumber;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.devicemanager.ui.base.BaseDeviceActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeviceSerialNumberActivity extends BaseDeviceActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that sees a non-null value in the unlocked check also sees the fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injection call, so any second inject call, even one made during injection, does
   * nothing.
   */
  private boolean injected = false;

  public Hilt_DeviceSerialNumberActivity() {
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
    // The unlocked read skips locking once the manager exists, and the second check under the lock
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Reached through lazyComponentManager at most once per activity, and a subclass can override it
   * because it is public and not final.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate that Hilt's activity factory is built
    // around.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The component must implement ManagementActivity_GeneratedInjector, or the cast below throws
    // ClassCastException.
    if (!injected) {
      injected = true;
      ((DeviceSerialNumberActivity_GeneratedInjector) this.generatedComponent())
          .injectDeviceSerialNumberActivity(((DeviceSerialNumberActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
