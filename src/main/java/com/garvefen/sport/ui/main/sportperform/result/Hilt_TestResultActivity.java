/*
 * Gives the test-result screen Hilt field injection. The constructor hooks a context-available
 * listener that calls inject() exactly once. inject() reaches the activity component through a
 * component manager built lazily under a lock. generatedComponent() uses the same manager, and the
 * default ViewModel factory is wrapped so Hilt ViewModels such as the test-result one can be
 * created.
 */
package com.garvefen.sport.ui.main.sportperform.result;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TestResultActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Created lazily by getComponentManager(). volatile makes the reference published inside the
   * lock visible to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Once true, later inject() calls skip field injection entirely.
   */
  private boolean injected = false;

  public Hilt_TestResultActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Runs inject() when the activity's context first becomes available, before subclass code
    // relies on injected fields.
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

  /**
   * Double-checked locking: the unlocked check avoids taking the lock after the first call, and
   * the locked recheck stops two threads from each creating a manager.
   */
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

  public void inject() {
    if (!injected) {
      injected = true;
      ((TestResultActivity_GeneratedInjector) generatedComponent()).injectTestResultActivity(UnsafeCasts.<TestResultActivity>unsafeCast(this));
    }
  }

  /**
   * Adds the activity component's ViewModel factory in front of the inherited one, which still
   * serves ViewModels that Hilt does not bind.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
