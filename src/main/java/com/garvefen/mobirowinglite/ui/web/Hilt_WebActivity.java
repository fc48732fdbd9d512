/*
 * Base for WebActivity, built on BaseActivity, that performs Dagger Hilt field injection. Its
 * constructor adds a context-available listener, so inject() runs while onCreate dispatches that
 * callback. inject() asks the lazily created ActivityComponentManager for the activity component,
 * casts it to WebActivity_GeneratedInjector and injects this instance a single time. The view
 * model factory override puts Hilt's factory in front of BaseActivity's default.
 */
package com.garvefen.mobirowinglite.ui.web;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WebActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Read without the lock on the fast path of componentManager_2. Volatile ensures that other
   * threads see a manager only once it is fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true before injecting, so any repeat call to inject() is a no-op.
   */
  private boolean injected = false;

  public Hilt_WebActivity() {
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

  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return componentManager_2();
  }

  /** Creates the component manager lazily on first use. */
  public final ActivityComponentManager componentManager_2() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Rechecked inside the lock so only the first thread through creates the manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /** Creates the component manager; only called the first time the component manager is initialized. */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((WebActivity_GeneratedInjector) generatedComponent()).injectWebActivity(UnsafeCasts.<WebActivity>unsafeCast(this));
    }
  }
}
