/*
 * Injects dependencies into the phone-setting activity. The constructor registers a context
 * listener that calls inject. inject looks up the activity component through a lazily created
 * ActivityComponentManager and passes the activity to
 * UpdatePhoneSettingActivity_GeneratedInjector.
 */
package com.garvefen.user.ui.login;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_UpdatePhoneSettingActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  // Generated Component
  private volatile ActivityComponentManager componentManager;

  /**
   * Lock held only while the component manager is first created.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Limits inject to one run per instance.
   */
  private boolean injected = false;

  public Hilt_UpdatePhoneSettingActivity() {
    super();
    // Injection then fires when a context becomes available, ahead of subclass onCreate code.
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
    return activityComponentManager();
  }

  /**
   * Invoked at most once, inside the lock in activityComponentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, which serves as the delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the call, so a reentrant inject does nothing, and a failed injection is not
      // repeated.
      injected = true;
      ((UpdatePhoneSettingActivity_GeneratedInjector) generatedComponent()).injectUpdatePhoneSettingActivity(UnsafeCasts.<UpdatePhoneSettingActivity>unsafeCast(this));
    }
  }

  public final ActivityComponentManager activityComponentManager() {
    // Double-checked creation: the unlocked read is the fast path, and the locked recheck stops a
    // second thread from replacing a manager already created.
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
