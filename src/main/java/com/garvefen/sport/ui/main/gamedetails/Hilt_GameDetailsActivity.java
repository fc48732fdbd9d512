/*
 * Base class for GameDetailsActivity that ties Hilt injection to the activity lifecycle. The
 * constructor registers a context-available listener that calls inject. inject takes the activity
 * component from a lazily created ActivityComponentManager and injects the activity once. The same
 * manager backs generatedComponent, and the default ViewModel factory is wrapped by Hilt's so view
 * models come from the component.
 */
package com.garvefen.sport.ui.main.gamedetails;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_GameDetailsActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the activity is injected at most once, even if the listener fires again or
   * inject is called directly.
   */
  private boolean injected = false;

  public Hilt_GameDetailsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits until the activity's context is available, because the component cannot be
    // built during construction.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((GameDetailsActivity_GeneratedInjector) generatedComponent()).injectGameDetailsActivity(UnsafeCasts.<GameDetailsActivity>unsafeCast(this));
    }
  }

  public final ActivityComponentManager componentManagerInternal() {
    // Double-checked locking: the volatile field lets callers skip the lock once it is set, and
    // the second check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
