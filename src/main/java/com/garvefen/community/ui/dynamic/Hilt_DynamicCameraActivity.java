package com.garvefen.community.ui.dynamic;

import a.b_2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import db.e_2;

/**
 * Base for DynamicCameraActivity: builds its component manager lazily and injects the activity
 * once.
 */
public abstract class Hilt_DynamicCameraActivity extends BaseActivity implements db.c_2 {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Injection is deferred to the context callback because no Context exists during construction.
   */
  public Hilt_DynamicCameraActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new b_2() {
      @Override
      public void a(Context context) {
        Hilt_DynamicCameraActivity.this.inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  public db.b_2 componentManager() {
    return activityComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Double-checked locking so that only one manager is ever created; volatile makes the built
   * manager visible to other threads.
   */
  public final ActivityComponentManager activityComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The flag is set before the call, so a repeated or re-entrant call does nothing.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((DynamicCameraActivity_GeneratedInjector) generatedComponent())
              .injectDynamicCameraActivity((DynamicCameraActivity) e_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return bb.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
