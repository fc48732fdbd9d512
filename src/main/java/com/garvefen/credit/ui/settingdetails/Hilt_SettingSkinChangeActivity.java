/*
 * Sets up Hilt injection for SettingSkinChangeActivity, passing the view binding type VB straight
 * through to BaseVBActivity. A listener added in the constructor calls inject() once the activity
 * has a context. The injected flag keeps that to one run, and the run hands this instance to the
 * activity component. The component's manager is created lazily and at most once, then shared by
 * generatedComponent(), componentManager() and inject(). The default ViewModelProvider factory is
 * wrapped by Hilt's activity factory.
 */
package com.garvefen.credit.ui.settingdetails;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import androidx.viewbinding.ViewBinding;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.fitnessbase.base.vb.BaseVBActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingSkinChangeActivity<VB extends ViewBinding> extends BaseVBActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked read in lazyComponentManager never sees a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first injection and never cleared, so later calls to inject() do nothing.
   */
  private boolean injected = false;

  public Hilt_SettingSkinChangeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Deferring to this callback means fields are not touched during construction, only after a
    // context is available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The flag flips before injecting, so a nested call returns at once. Both explicit casts throw
   * ClassCastException if the component or this instance is not of the expected type.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((SettingSkinChangeActivity_GeneratedInjector) generatedComponent()).injectSettingSkinChangeActivity((SettingSkinChangeActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Double-checked locking: the second null check inside the lock stops two racing threads from
   * building two managers.
   */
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
