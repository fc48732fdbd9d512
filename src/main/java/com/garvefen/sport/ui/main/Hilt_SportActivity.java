/*
 * Injects a SportActivity's dependencies when its context becomes available, through a listener
 * registered in the constructor. The activity component manager is created lazily under a lock and
 * exposed through generatedComponent. inject casts that component to
 * SportActivity_GeneratedInjector. The default ViewModel factory is wrapped so ViewModels can come
 * from the same graph, with the inherited factory passed in as the fallback.
 */
package com.garvefen.sport.ui.main;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SportActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager published inside the lock is fully visible to threads that read it
   * without taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SportActivity() {
    // The listener must be registered before the context arrives, so the constructor is the only
    // point early enough.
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
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Public and non-final so that a subclass can supply its own manager; it is called at most once
   * per activity, from componentManagerInternal.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked locking: the outer check avoids locking once the manager exists, and the
    // inner check stops two racing threads from each creating one.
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
      // The flag is set before injecting, so a second context-available call or a direct call does
      // nothing.
      injected = true;
      ((SportActivity_GeneratedInjector) generatedComponent()).injectSportActivity((SportActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
