/*
 * Connects PlayVideoOfflineActivity to Hilt. The constructor registers a listener that calls
 * inject() once a Context exists. inject() gets the activity component from a lazily created
 * ActivityComponentManager and passes this activity to the component's injector method. The
 * default ViewModel factory is also replaced with Hilt's. componentManager(), generatedComponent()
 * and inject() all share the same manager.
 */
package com.garvefen.sport.ui.main.videoplay;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PlayVideoOfflineActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager written by one thread is seen fully built by threads that read it
   * without taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject() from injecting the fields a second time if the listener fires again.
   */
  private boolean injected = false;

  public Hilt_PlayVideoOfflineActivity() {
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

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Checked again inside the lock so that two threads passing the first check together create
    // only one manager.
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
    if (!injected) {
      injected = true;
      ((PlayVideoOfflineActivity_GeneratedInjector) generatedComponent()).injectPlayVideoOfflineActivity(UnsafeCasts.<PlayVideoOfflineActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
