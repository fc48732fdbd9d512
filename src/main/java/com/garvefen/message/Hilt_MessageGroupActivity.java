/*
 * Supplies dependency injection for MessageGroupActivity through a lazily created
 * ActivityComponentManager. The constructor registers a context-available listener, which calls
 * inject() once a context exists. inject() casts the component to
 * MessageGroupActivity_GeneratedInjector to fill the activity's fields, and an injected flag keeps
 * this to a single pass. The default ViewModel factory is wrapped so that ViewModels come from the
 * same component.
 */
package com.garvefen.message;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MessageGroupActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so the double-checked read in activityComponentManager sees a fully
   * built manager without taking the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting so that a second context-available callback does not inject the same
   * activity twice.
   */
  private boolean injected = false;

  public Hilt_MessageGroupActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback because the component manager needs the activity's
    // context.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  /**
   * Called at most once, under componentManagerLock, from activityComponentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The activity's own default factory is passed in as the fallback for ViewModels that the
    // component does not provide.
    return DefaultViewModelFactories.getActivityFactory(
            this, 
            super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((MessageGroupActivity_GeneratedInjector)generatedComponent()).injectMessageGroupActivity(UnsafeCasts.<MessageGroupActivity>unsafeCast(this));
    }
  }

  public final ActivityComponentManager activityComponentManager() {
    // The first null check avoids locking once the manager exists. The second, inside the lock,
    // stops two threads from both creating one.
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
