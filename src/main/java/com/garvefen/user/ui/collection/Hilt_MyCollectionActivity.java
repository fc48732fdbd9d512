/*
 * Base activity that injects MyCollectionActivity through Hilt once a context is available. The
 * constructor registers a listener that calls inject, which gets the activity's component from a
 * lazily created ActivityComponentManager and hands this activity to
 * MyCollectionActivity_GeneratedInjector. The component manager is built at most once under
 * double-checked locking on a volatile field. The default ViewModel factory is wrapped so Hilt can
 * supply view models.
 */
package com.garvefen.user.ui.collection;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyCollectionActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so that repeated context callbacks do not inject twice.
   */
  private boolean injected = false;

  public Hilt_MyCollectionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Inject as soon as a context becomes available.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes view model creation through the activity's component, falling back to the factory
    // from the superclass.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if(componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a reentrant call during injection returns at once; the cast below
      // needs this object to be a MyCollectionActivity.
      injected = true;
      ((MyCollectionActivity_GeneratedInjector) generatedComponent()).injectMyCollectionActivity((MyCollectionActivity) UnsafeCasts.<MyCollectionActivity>unsafeCast(this));
    }
  }
}
