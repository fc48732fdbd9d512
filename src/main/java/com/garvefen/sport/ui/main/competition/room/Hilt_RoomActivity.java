/*
 * Base class for RoomActivity that hooks Hilt injection into BaseActivity. The constructor
 * registers a listener, so inject() runs once the activity has a context. inject() takes the
 * component from the lazily built ActivityComponentManager, casts it to
 * RoomActivity_GeneratedInjector and injects RoomActivity's fields. The manager is created at most
 * once, and the injected flag turns later inject() calls into no-ops. ViewModels are created
 * through a Hilt factory that wraps the default one.
 */
package com.garvefen.sport.ui.main.competition.room;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.fitnessbase.oldbase.BaseActivity;
import com.garvefen.fitnessbase.oldbase.BasePresenter;
import com.garvefen.fitnessbase.oldbase.BaseView;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RoomActivity<V extends BaseView<?>, P extends BasePresenter<V>> extends BaseActivity<V, P>
        implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in lazyComponentManager sees a fully built manager
   * written by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_RoomActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context callback rather than running here in the constructor, where
    // the activity has no context yet.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public GeneratedComponentManager componentManager() {
    return lazyComponentManager();
  }

  /**
   * Returns a new {@link ActivityComponentManager}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects this activity through the generated component; later calls do nothing.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((RoomActivity_GeneratedInjector) generatedComponent()).injectRoomActivity(UnsafeCasts.<RoomActivity>unsafeCast(this));
    }
  }

  /**
   * Lazily retrieves the {@link ActivityComponentManager}.
   */
  public final ActivityComponentManager lazyComponentManager() {
    // The outer check skips the lock once the manager exists; the inner check stops two threads
    // that both saw null from each creating a manager.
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
