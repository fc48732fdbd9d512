/*
 * Supplies dependency injection for the sport data activity: the constructor registers a listener
 * that injects the activity once a context is available, and injection takes its component from an
 * activity component manager that is created lazily. The default ViewModel factory is wrapped so
 * view models bound in that component resolve through it.
 */
package com.garvefen.result.sportdata;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SportDataActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SportDataActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context-available callback, which ComponentActivity dispatches
    // during onCreate, so fields are filled before subclass code uses them.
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

  public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt-bound view models come from the component, while other
    // view models fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag makes repeated calls do nothing, so fields are injected at most once even if inject
    // is called again after the listener.
    if (!injected) {
      injected = true;
      ((SportDataActivity_GeneratedInjector) generatedComponent()).injectSportDataActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager(
      ) {
    // The volatile field lets the fast path skip the lock, and the second null check inside the
    // lock ensures racing threads create only one manager.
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
