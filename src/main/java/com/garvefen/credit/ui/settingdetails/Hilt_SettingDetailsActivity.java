package com.garvefen.credit.ui.settingdetails;

import a.b_2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import db.e_2;

/**
 * Base for SettingDetailsActivity. The component manager is built lazily and shared by
 * generatedComponent() and componentManager().
 */
public abstract class Hilt_SettingDetailsActivity extends BaseActivity implements db.c_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SettingDetailsActivity() {
    _initHiltInternal();
  }

  /**
   * Registered from the constructor, so injection is tied to the context-available callback rather
   * than to subclass lifecycle code.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public db.b_2 componentManager() {
    return lazyComponentManager();
  }

  public dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  public void inject() {
    // The flag is set before injecting, so a repeated callback never injects twice.
    if (!injected) {
      injected = true;
      ((SettingDetailsActivity_GeneratedInjector) generatedComponent()).injectSettingDetailsActivity((SettingDetailsActivity) e_2.a(this));
    }
  }

  /**
   * Volatile field plus double-checked locking lets createComponentManager run at most once per
   * instance.
   */
  public final dagger.hilt.android.internal.managers.a_2 lazyComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return bb.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
