/*
 * Injects InformationActivity from an ActivityComponentManager that is created lazily. Registering
 * a context listener in the constructor defers inject until the activity has a Context during its
 * creation. generatedComponent, componentManager and the default ViewModel factory share the one
 * manager held by componentManagerInternal.
 */
package com.garvefen.sport.ui.main.competition.official;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for InformationActivity: owns the activity component and injects it once a Context is available.
 */
public abstract class Hilt_InformationActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null until first use; volatile so a reader outside the lock never sees a half-built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before the injector call, so any later inject call, from the listener or a subclass,
   * is a no-op.
   */
  private boolean injected = false;

  public Hilt_InformationActivity() {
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
    // DefaultViewModelFactories receives this activity and the superclass factory; its result is
    // the factory ViewModelProvider uses when none is given.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((InformationActivity_GeneratedInjector) generatedComponent()).injectInformationActivity(UnsafeCasts.<InformationActivity>unsafeCast(this));
    }
  }

  protected final ActivityComponentManager componentManagerInternal() {
    // Double-checked creation: the unlocked check is the fast path, and the locked recheck makes
    // sure only one manager is ever stored.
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
