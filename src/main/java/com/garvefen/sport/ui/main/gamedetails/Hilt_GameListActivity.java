/*
 * Base class for GameListActivity that ties Hilt injection to the lifecycle of a view-binding
 * activity. The type parameter VB is passed through to BaseVBActivity unchanged. The constructor
 * registers a context-available listener that calls inject, which takes the component from a
 * lazily created ActivityComponentManager and injects the activity once. The same manager backs
 * generatedComponent, and the default ViewModel factory is wrapped by Hilt's.
 */
package com.garvefen.sport.ui.main.gamedetails;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.fitnessbase.base.vb.BaseVBActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_GameListActivity<VB extends ViewBinding> extends BaseVBActivity<VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so the activity is injected at most once, even if the listener fires again or
   * inject is called directly.
   */
  private boolean injected = false;

  public Hilt_GameListActivity() {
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
      ((GameListActivity_GeneratedInjector) generatedComponent()).injectGameListActivity(UnsafeCasts.<GameListActivity>unsafeCast(this));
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
