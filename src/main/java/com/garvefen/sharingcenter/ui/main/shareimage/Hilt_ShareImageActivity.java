/*
 * Wires Dagger Hilt injection into the share-image activity. The constructor registers a listener,
 * and when a context becomes available that listener calls inject, which fetches the component
 * through a lazily created, shared ActivityComponentManager. inject then casts the component to
 * ShareImageActivity_GeneratedInjector to fill in the activity's dependencies. The default
 * ViewModel factory is routed through the same component.
 */
package com.garvefen.sharingcenter.ui.main.shareimage;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ShareImageActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Created at most once by componentManager; volatile so that the unlocked first null check sees
   * a fully built instance.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_ShareImageActivity() {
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
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the common path skips the lock, and the second check stops two
    // threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the inherited factory so ViewModels known to the injection component resolve, while
    // others fall back to it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so repeated context callbacks do nothing; the cast below requires
      // this object to actually be a ShareImageActivity.
      injected = true;
      ((ShareImageActivity_GeneratedInjector) generatedComponent()).injectShareImageActivity((ShareImageActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
