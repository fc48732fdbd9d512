/*
 * Base for AboutOurSettingActivity that performs its Hilt injection. The constructor registers a
 * listener so inject runs once the activity's context becomes available. The inject method asks
 * the lazily built component manager for the component and casts it to
 * AboutOurSettingActivity_GeneratedInjector. The view model factory is wrapped so the activity's
 * view models come from Hilt's default factories.
 */
package com.garvefen.credit.ui.aboutour;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AboutOurSettingActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AboutOurSettingActivity() {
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

  /**
   * Double-checked locking on the volatile field builds the manager at most once, even with
   * concurrent callers.
   */
  @Override
  public final ActivityComponentManager componentManager() {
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The injected flag makes repeated calls do nothing, so members are set only once; the cast to
   * AboutOurSettingActivity assumes this object is one.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((AboutOurSettingActivity_GeneratedInjector) generatedComponent()).injectAboutOurSettingActivity((AboutOurSettingActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
