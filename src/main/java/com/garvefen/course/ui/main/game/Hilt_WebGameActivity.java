/*
 * Base class for WebGameActivity that injects the activity once a context exists. The constructor
 * adds a listener that calls inject(). inject() casts the component to
 * WebGameActivity_GeneratedInjector and hands the activity to it. The component comes from an
 * ActivityComponentManager built on first use and reused after that. The default ViewModel factory
 * is wrapped by Hilt's.
 */
package com.garvefen.course.ui.main.game;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_WebGameActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked null check sees a complete manager once it has been set.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_WebGameActivity() {
    _initHiltInternal();
  }

  /**
   * Stops a second context callback from injecting again.
   */
  private boolean injected = false;

  private void _initHiltInternal() {
    // Injection happens when the context arrives, not during the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public ActivityComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // The first check skips the lock after creation. The second, inside the lock, stops two racing
    // threads from each building a manager.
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
    // Hilt-bound ViewModels are created from the component, and the superclass factory handles the
    // rest.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a repeat call returns without work.
      injected = true;
      ((WebGameActivity_GeneratedInjector) generatedComponent()).injectWebGameActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
