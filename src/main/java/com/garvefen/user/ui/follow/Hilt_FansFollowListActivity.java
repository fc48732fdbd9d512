/*
 * Hooks member injection into the activity's context-available callback. The component is reached
 * through a component manager that is created lazily under double-checked locking. Default view
 * model creation is routed through Hilt's activity factory.
 */
package com.garvefen.user.ui.follow;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of {@link FansFollowListActivity}; injects its members once a context is
 * available.
 */
public abstract class Hilt_FansFollowListActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager assigned inside the lock is seen fully built by threads that read
   * it outside the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a second inject() call does nothing.
   */
  private boolean injected = false;

  public Hilt_FansFollowListActivity() {
    // Registering here in the constructor puts the listener in place before any context-available
    // callback can fire.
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
    return componentManager().generatedComponent();
  }

  @Override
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so Hilt can build the view models it binds, keeping the
    // inherited factory as the fallback for others.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Repeat calls do nothing, so members are written once per activity instance.
    if (!injected) {
      injected = true;
      ((FansFollowListActivity_GeneratedInjector) this.generatedComponent()).injectFansFollowListActivity((FansFollowListActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
