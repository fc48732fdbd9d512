/*
 * Injects an AdventureActivity's dependencies when its context becomes available, using a listener
 * added in the constructor. generatedComponent comes from an activity component manager that is
 * created on first use under a lock. inject casts that component to
 * AdventureActivity_GeneratedInjector and runs at most once. The default ViewModel factory wraps
 * the inherited one, so ViewModels can be resolved from the activity's graph.
 */
package com.garvefen.sport.ui.main.adventure;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AdventureActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so that threads skipping the lock still see a fully built manager once it is
   * assigned.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AdventureActivity() {
    // Adding the listener here ensures it exists before the activity's context becomes available.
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
   * Overridable hook that builds the manager; componentManagerInternal calls it only while the
   * field is still null.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public dagger.hilt.internal.GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked locking: the lock is taken only while the field is null, and the second check
    // stops a racing thread from creating a second manager.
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
      // Setting the flag first turns later calls into no-ops, even if the injector call throws.
      injected = true;
      ((AdventureActivity_GeneratedInjector) generatedComponent()).injectAdventureActivity((AdventureActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
