/*
 * Adds Hilt field injection to the sport-performance screen. The constructor registers a listener,
 * so inject() runs as soon as the activity has a context. inject() passes this activity to the
 * component obtained from a component manager that getComponentManager() creates lazily and only
 * once. That same manager backs generatedComponent(). The default ViewModel factory is wrapped so
 * that Hilt-bound ViewModels can be built for this screen.
 */
package com.garvefen.sport.ui.main.sportperform.real;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SportPerformanceActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Set at most once by the double-checked lock in getComponentManager(). It is volatile so
   * another thread sees the fully built manager and does not read a half-set reference.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() run its body once, even if the context-available callback fires again.
   */
  private boolean injected = false;

  public Hilt_SportPerformanceActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is registered in the constructor so injection happens when the context first
    // becomes available, before subclass code that needs the injected fields runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The flag is set before the injector call, so a repeat call does nothing. The cast relies on
   * this object being a SportPerformanceActivity.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((SportPerformanceActivity_GeneratedInjector) generatedComponent()).injectSportPerformanceActivity(UnsafeCasts.<SportPerformanceActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // DefaultViewModelFactories wraps the inherited factory, so Hilt-bound ViewModels resolve
    // through the activity component and other ViewModels still go through the super factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
