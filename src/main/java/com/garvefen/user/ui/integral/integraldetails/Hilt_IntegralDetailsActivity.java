/*
 * Injects dependencies into an activity built on the view/presenter BaseActivity. The constructor
 * registers a context listener whose callback runs inject. inject looks up the activity component
 * through a lazily created ActivityComponentManager and hands this activity to
 * IntegralDetailsActivity_GeneratedInjector.
 */
package com.garvefen.user.ui.integral.integraldetails;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.fitnessbase.base.mvp.BaseActivity;
import com.garvefen.fitnessbase.base.mvp.BasePresenter;
import com.garvefen.fitnessbase.base.mvp.BaseView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_IntegralDetailsActivity<V extends BaseView<?>,P extends BasePresenter<V>> extends BaseActivity<V,P> implements GeneratedComponentManagerHolder {
  // Generated Component
  private volatile ActivityComponentManager componentManager;

  /**
   * Used only by activityComponentManager, so that at most one manager is ever created.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Makes inject run its body at most once per instance, even if inject is called again directly.
   */
  private boolean injected = false;

  public Hilt_IntegralDetailsActivity() {
    super();
    // Registering here means injection happens as soon as a context is available, before subclass
    // code in onCreate runs.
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

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  /**
   * Called at most once, from inside the lock in activityComponentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the delegate that DefaultViewModelFactories wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the call, so a nested inject call returns at once. If injection
      // throws, it is not retried.
      injected = true;
      ((IntegralDetailsActivity_GeneratedInjector) generatedComponent()).injectIntegralDetailsActivity(UnsafeCasts.<IntegralDetailsActivity>unsafeCast(this));
    }
  }

  public final ActivityComponentManager activityComponentManager() {
    // First check without the lock. If two threads both see null, the recheck inside the lock lets
    // only one of them create the manager, and volatile makes it visible to the other.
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
