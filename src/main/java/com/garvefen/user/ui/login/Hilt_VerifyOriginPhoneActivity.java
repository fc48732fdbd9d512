/*
 * Injects dependencies into the origin-phone verification activity. A context listener added in
 * the constructor calls inject, which asks a lazily created ActivityComponentManager for the
 * component. It then hands the activity to VerifyOriginPhoneActivity_GeneratedInjector.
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

public abstract class Hilt_VerifyOriginPhoneActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  // Generated Component
  private volatile ActivityComponentManager componentManager;

  /**
   * Guards only the one-time creation of componentManager.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Keeps injection to a single run for this instance.
   */
  private boolean injected = false;

  public Hilt_VerifyOriginPhoneActivity() {
    super();
    // The listener fires once a context is attached, so injected fields are set before subclass
    // onCreate code uses them.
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
   * Reached at most once, from the locked block in activityComponentManager.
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
    // The superclass factory is kept as the wrapped delegate.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set first so that a nested inject is skipped. If injection throws, the flag stays true.
      injected = true;
      ((VerifyOriginPhoneActivity_GeneratedInjector) generatedComponent()).injectVerifyOriginPhoneActivity(UnsafeCasts.<VerifyOriginPhoneActivity>unsafeCast(this));
    }
  }

  public final ActivityComponentManager activityComponentManager() {
    // The volatile read avoids locking once the manager exists. The recheck under the lock keeps
    // two racing threads from each creating one.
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
