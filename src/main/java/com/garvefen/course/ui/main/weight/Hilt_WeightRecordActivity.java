/*
 * Injects WeightRecordActivity's dependencies through Hilt when the activity's context becomes
 * available. The constructor adds a context listener whose only job is to call inject(). inject()
 * gets the activity component through activityComponentManager() and injects this activity through
 * WeightRecordActivity_GeneratedInjector. The component manager is created lazily, once, and is
 * shared by componentManager(), generatedComponent() and injection.
 */
package com.garvefen.course.ui.main.weight;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract public class Hilt_WeightRecordActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the check outside the lock in activityComponentManager() sees a manager that
   * another thread has completely built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_WeightRecordActivity() {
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
  public GeneratedComponentManager<?> componentManager() {
    return activityComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again while holding the lock, so threads racing past the first check still end
        // up with a single shared manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Flipped before injection, so repeated calls, such as a second context callback, return
      // without injecting again.
      injected = true;
      ((WeightRecordActivity_GeneratedInjector) generatedComponent()).injectWeightRecordActivity((WeightRecordActivity) UnsafeCasts.<WeightRecordActivity>unsafeCast(this));
    }
  }
}
