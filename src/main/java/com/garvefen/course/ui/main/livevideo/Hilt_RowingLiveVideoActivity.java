/*
 * Base activity that wires Hilt injection into RowingLiveVideoActivity. The constructor registers
 * a listener so that inject runs once the activity's context is available. inject then asks the
 * activity component, which is built lazily, for its injector and hands it this instance. The
 * default ViewModel factory is routed through Hilt so ViewModels can receive injected
 * dependencies.
 */
package com.garvefen.course.ui.main.livevideo;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RowingLiveVideoActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager sees a fully built manager without
   * taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that the injector runs a single time for this instance.
   */
  private boolean injected = false;

  public Hilt_RowingLiveVideoActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener fires when the context becomes available, which is the earliest point at which
    // the component can be built.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_RowingLiveVideoActivity.this.inject();
      }
    });
  }

  /**
   * Double-checked locking: the second null check under the lock keeps two racing threads from
   * each creating a manager.
   */
  public final ActivityComponentManager componentManager() {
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
   * Hook that componentManager calls only while it holds the lock and no manager exists yet.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's activity factory, which wraps it so Hilt can create
    // the ViewModels.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector is called, so a repeated inject call returns at once.
      injected = true;
      ((RowingLiveVideoActivity_GeneratedInjector) generatedComponent()).injectRowingLiveVideoActivity(UnsafeCasts.<RowingLiveVideoActivity>unsafeCast(this));
    }
  }
}
