package com.garvefen.credit.ui.settingdetails;

import a.b_2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.fitnessbase.base.vb.BaseVBActivity;

import db.e_2;

/**
 * Same pattern as the settings activity. It is generic over VB, which is passed straight to
 * BaseVBActivity.
 */
public abstract class Hilt_SettingSkinChangeActivity<VB extends o0.a_2> extends BaseVBActivity<VB> implements db.c_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SettingSkinChangeActivity() {
    _initHiltInternal();
  }

  /**
   * The listener is registered in the constructor, so inject() depends on the context-available
   * callback and not on subclass code.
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
    // The flag is set before injecting, so later calls are no-ops and each instance is injected
    // exactly once.
    if (!injected) {
      injected = true;
      ((SettingSkinChangeActivity_GeneratedInjector) generatedComponent()).injectSettingSkinChangeActivity((SettingSkinChangeActivity) e_2.a(this));
    }
  }

  /**
   * Volatile plus double-checked locking means createComponentManager runs at most once per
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
