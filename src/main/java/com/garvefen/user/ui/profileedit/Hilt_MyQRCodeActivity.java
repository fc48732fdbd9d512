/*
 * Base class for MyQRCodeActivity that injects the activity once its context is ready. The
 * constructor registers a context listener. When the context arrives, the listener calls inject(),
 * which gets the activity component from a lazily created ActivityComponentManager, casts it to
 * MyQRCodeActivity_GeneratedInjector, and passes this activity in. The injected flag turns every
 * later inject() call into a no-op.
 */
package com.garvefen.user.ui.profileedit;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyQRCodeActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the first null check in lazyComponentManager, which runs without the lock, sees a
   * fully built manager that another thread has published.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so a re-entrant inject() call during injection returns at once
   * instead of injecting twice.
   */
  private boolean injected = false;

  public Hilt_MyQRCodeActivity() {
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
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so DefaultViewModelFactories can build view models for this
    // activity, keeping the original as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized(componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  public void inject() {
    // The activity is injected only on the first call. Later calls, including a second
    // context-available event, do nothing.
    if (!injected) {
      injected = true;
      ((MyQRCodeActivity_GeneratedInjector) generatedComponent()).injectMyQRCodeActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
