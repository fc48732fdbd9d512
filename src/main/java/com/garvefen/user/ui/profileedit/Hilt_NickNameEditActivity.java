/*
 * Base class for NickNameEditActivity that wires in its dependencies once a context exists. A
 * listener added in the constructor calls inject() when the context is available. inject() obtains
 * the activity component from an ActivityComponentManager, which is built lazily and only once. It
 * then casts the component to NickNameEditActivity_GeneratedInjector and injects this activity,
 * and the injected flag blocks any repeat.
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

public abstract class Hilt_NickNameEditActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile backs the unlocked first check in lazyComponentManager, so readers never see a partly
   * constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Plain boolean guard, set before injecting, so inject() does its work only on its first call.
   */
  private boolean injected = false;

  public Hilt_NickNameEditActivity() {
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
    // DefaultViewModelFactories wraps the superclass factory, keeping it as the delegate for view model
    // creation.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  /**
   * Public and not final, so a subclass may return a different manager. lazyComponentManager calls
   * it only while the field is null, and only under the lock.
   */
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
    if (!injected) {
      injected = true;
      ((NickNameEditActivity_GeneratedInjector) generatedComponent()).injectNickNameEditActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
