/*
 * Lets OfficialRecommendActivity receive its dependencies once a Context is available. The
 * constructor registers a listener that calls inject. inject lazily obtains an
 * ActivityComponentManager, treats its component as an
 * OfficialRecommendActivity_GeneratedInjector, and passes this activity to it.
 */
package com.garvefen.course.ui.main.dailyrecommend;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OfficialRecommendActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the double-checked locking in getOrCreateComponentManager hands other threads
   * a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before the injector runs, so any later call to inject does nothing, even if the first call
   * threw.
   */
  private boolean injected = false;

  public Hilt_OfficialRecommendActivity() {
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

  public GeneratedComponentManager<?> componentManager() {
    return getOrCreateComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return getOrCreateComponentManager().generatedComponent();
  }

  /**
   * Not final, so a subclass may supply another manager; it runs at most once, inside the lock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager getOrCreateComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass's factory to Hilt's activity factory as its delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The cast requires this object to actually be an OfficialRecommendActivity; any other
      // subclass fails at this line with a ClassCastException.
      injected = true;
      ((OfficialRecommendActivity_GeneratedInjector) generatedComponent()).injectOfficialRecommendActivity((OfficialRecommendActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
