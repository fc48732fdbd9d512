/*
 * Base class for ContactsActivity that ties dependency injection to the activity lifecycle. The
 * constructor adds a context-available listener that calls inject. inject looks up the activity
 * component through a lazily created ActivityComponentManager, casts it to
 * ContactsActivity_GeneratedInjector and injects this activity at most once. The manager is built
 * under double-checked locking. The default ViewModel factory is wrapped so Hilt-bound view models
 * can be obtained here.
 */
package com.garvefen.user.ui.circle.contracts;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.fitnessbase.base.mvp.BaseActivity;
import com.garvefen.fitnessbase.base.mvp.BasePresenter;
import com.garvefen.fitnessbase.base.mvp.BaseView;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ContactsActivity<V extends BaseView<?>, P extends BasePresenter<V>> extends BaseActivity<V, P> implements GeneratedComponentManagerHolder {
  /**
   * volatile ensures threads that skip the lock still see a fully constructed manager once it has
   * been assigned.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject idempotent: after the first successful call, later calls from callbacks or
   * subclasses do nothing.
   */
  private boolean injected = false;

  public Hilt_ContactsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added in the constructor so the listener exists before the context is attached; injection
    // then runs while the activity is being created.
    addOnContextAvailableListener(new OnContextAvailableListener() {
              @Override
              public void onContextAvailable(Context context) {
                inject();
              }
            });
  }

  public GeneratedComponentManager componentManager() {
    return getActivityComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The original factory from the superclass is handed in so view models outside Hilt's bindings
    // still resolve through it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Setting the flag before calling the component means a reentrant inject during injection
    // returns without repeating the work.
    if (!injected) {
      injected = true;
      ((ContactsActivity_GeneratedInjector) generatedComponent()).injectContactsActivity((ContactsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  public final ActivityComponentManager getActivityComponentManager() {
    // The first check avoids synchronizing once the manager exists. The second check under
    // componentManagerLock stops two racing threads from each creating a manager.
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
