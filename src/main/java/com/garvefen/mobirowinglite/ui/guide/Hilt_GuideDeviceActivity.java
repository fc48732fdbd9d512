/*
 * Adds dependency injection to a BaseVBActivity that is generic over its ViewBinding type VB. The
 * constructor registers a context listener that runs inject() once. inject() obtains the activity
 * component through a lazily created ActivityComponentManager and passes this activity to
 * GuideDeviceActivity_GeneratedInjector. The same manager answers generatedComponent() and
 * componentManager(), and ViewModel creation goes through DefaultViewModelFactories.
 */
package com.garvefen.mobirowinglite.ui.guide;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.fitnessbase.base.vb.BaseVBActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

public abstract class Hilt_GuideDeviceActivity<VB extends ViewBinding>
    extends BaseVBActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked first null check sees a manager that another thread published inside
   * the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Checked and set without a lock; it only stops a second inject() call from injecting the same
   * instance twice.
   */
  private boolean injected = false;

  public Hilt_GuideDeviceActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Deferred to the context callback, so injection happens after construction, once a Context is
    // available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return lazyComponentManager();
  }

  /**
   * Overridable factory hook; it runs at most once, inside the lock in lazyComponentManager().
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Created once on first use, guarded by double-checked locking.
  public final ActivityComponentManager lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((GuideDeviceActivity_GeneratedInjector) generatedComponent())
          .injectGuideDeviceActivity(UnsafeCasts.<GuideDeviceActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory through DefaultViewModelFactories for this activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
