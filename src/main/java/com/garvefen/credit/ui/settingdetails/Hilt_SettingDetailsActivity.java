/*
 * Sets up Hilt injection for SettingDetailsActivity. The constructor registers a listener, and
 * once the activity has a context, inject() passes this instance to the activity component's
 * injector a single time. That component comes from one ActivityComponentManager, built lazily and
 * reused by generatedComponent(), componentManager() and inject(). Default view model lookups go
 * through Hilt's activity factory, which wraps the factory the superclass would return.
 */
package com.garvefen.credit.ui.settingdetails;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingDetailsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that sees a non-null value in the unlocked check of lazyComponentManager
   * also sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject(), so a second context-available callback does not fill the fields again.
   */
  private boolean injected = false;

  public Hilt_SettingDetailsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback rather than running in the constructor, so fields are
    // filled only after the activity has a context.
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
   * The flag is set before the injector runs, so a nested call during injection returns at once.
   * If the component is not a SettingDetailsActivity_GeneratedInjector, or this is not a
   * SettingDetailsActivity, the explicit casts throw ClassCastException.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((SettingDetailsActivity_GeneratedInjector) generatedComponent()).injectSettingDetailsActivity((SettingDetailsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * The outer null check keeps later calls lock-free. The inner check stops two threads that both
   * saw null from each creating a manager.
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
