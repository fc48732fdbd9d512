/*
 * Runs dependency injection at most once for an activity, triggered by a context-available
 * listener that the constructor registers. inject() reaches the activity component through a
 * component manager created lazily with double-checked locking, casts it to the PaiHangActivity
 * injector interface and passes this activity in. The view model factory is also built from this
 * activity around the default one.
 */
package com.garvefen.user.ui.rank;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.fitnessbase.base.mvp.BaseActivity;
import com.garvefen.fitnessbase.base.mvp.BasePresenter;
import com.garvefen.fitnessbase.base.mvp.BaseView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class for {@link PaiHangActivity}; injects it once its context becomes available.
 */
public abstract class Hilt_PaiHangActivity<V extends BaseView<?>, P extends BasePresenter<V>> extends BaseActivity<V, P> implements GeneratedComponentManagerHolder {
  /**
   * Filled on first use by componentManagerInternal(); volatile so the unlocked read sees a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Ensures inject() only runs once
  private boolean injected = false;

  public Hilt_PaiHangActivity() {
    super();
    // Registering here, before any context exists, puts the listener in place before the
    // activity's context arrives, so injection is not skipped.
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
    return componentManagerInternal();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag is set before the injector runs, so any later call does nothing more.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((PaiHangActivity_GeneratedInjector) generatedComponent()).injectPaiHangActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * The outer null test keeps later calls lock-free; the inner one stops two threads from each
   * creating a manager.
   */
  public final ActivityComponentManager componentManagerInternal() {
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
