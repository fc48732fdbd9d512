/*
 * Base class for NewProfileEditActivity that performs injection when the activity's context
 * becomes available. The constructor's listener calls inject(). inject() gets the activity
 * component through lazyComponentManager, which creates the ActivityComponentManager at most once
 * with double-checked locking, then casts the component to
 * NewProfileEditActivity_GeneratedInjector and injects this activity. A boolean guard keeps
 * injection to a single run per instance.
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

public abstract class Hilt_NewProfileEditActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Read without the lock on the fast path, so it must be volatile for a manager built on another
   * thread to be seen complete.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped to true before injection starts, so nested or repeated calls skip the injector.
   */
  private boolean injected = false;

  public Hilt_NewProfileEditActivity() {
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
    // Wraps the superclass factory in DefaultViewModelFactories, so its view models can receive
    // injected dependencies.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The second null check inside the lock stops two threads that both saw null from each building
   * a manager. createComponentManager runs only while the field is still null.
   */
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
      ((NewProfileEditActivity_GeneratedInjector) generatedComponent()).injectNewProfileEditActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
