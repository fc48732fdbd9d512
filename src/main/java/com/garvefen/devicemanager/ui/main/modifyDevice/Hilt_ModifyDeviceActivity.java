/*
 * Gives ModifyDeviceActivity Hilt injection on top of BaseActivity. Control runs from the
 * constructor to the context-available listener, then to inject and generatedComponent. From there
 * it goes through lazyComponentManager to injectModifyDeviceActivity, which receives this object
 * cast to the subclass. The component manager is the only lazily built shared state, and its own
 * lock object guards it.
 */
package com.garvefen.devicemanager.ui.main.modifyDevice;

import dagger.hilt.internal.GeneratedComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ModifyDeviceActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ModifyDeviceActivity() {
    // Registering in the constructor puts the listener in place before the activity receives its
    // Context.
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
    // The first call here creates the manager, and ActivityComponentManager supplies the component
    // itself.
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
    // Only the first call does any work, and later calls, such as a direct one after the listener
    // has fired, return at once.
    if (!injected) {
      injected = true;
      ((ModifyDeviceActivity_GeneratedInjector) this.generatedComponent())
          .injectModifyDeviceActivity(((ModifyDeviceActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
