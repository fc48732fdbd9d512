/*
 * Base class for RoomListActivity that adds Hilt injection to BaseActivity. A listener registered
 * in the constructor calls inject() once a context is available. inject() obtains the component
 * through the lazily created ActivityComponentManager, casts it to
 * RoomListActivity_GeneratedInjector and fills RoomListActivity's fields. The manager is built at
 * most once, and the injected flag makes repeat inject() calls do nothing. The default ViewModel
 * factory is wrapped so that Hilt can supply its view models.
 */
package com.garvefen.sport.ui.main.competition.roomlist;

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

public abstract class Hilt_RoomListActivity<V extends BaseView<?>, P extends BasePresenter<V>> extends BaseActivity<V, P>
        implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager published under the lock is seen whole by the unlocked check in
   * lazyComponentManager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_RoomListActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Deferring injection to this callback means it runs only after the activity has a context,
    // not during construction.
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
      // The flag is set before the injector runs, so a nested or later inject() call cannot inject
      // a second time.
      injected = true;
      ((RoomListActivity_GeneratedInjector) generatedComponent()).injectRoomListActivity(UnsafeCasts.<RoomListActivity>unsafeCast(this));
    }
  }

  /**
   * Lazily retrieves the {@link ActivityComponentManager}.
   */
  public final ActivityComponentManager lazyComponentManager() {
    // Double-checked creation: the lock is taken only while the manager is null, and the recheck
    // inside it prevents a second manager.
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
