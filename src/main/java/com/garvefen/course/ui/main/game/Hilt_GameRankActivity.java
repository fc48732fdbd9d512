package com.garvefen.course.ui.main.game;

import a.b_2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import db.c_2;
import db.e_2;

import bb.a_2;

/**
 * Base for GameRankActivity. It builds the component lazily and injects fields once, when a
 * context first becomes available.
 */
public abstract class Hilt_GameRankActivity extends BaseActivity implements c_2 {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_GameRankActivity() {
    _initHiltInternal();
  }

  private boolean injected = false;

  /**
   * Registered in the constructor, so the listener exists before the context is available.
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
    return activityComponentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public db.b_2 componentManager() {
    return activityComponentManager();
  }

  /**
   * Double-checked locking. The volatile field plus the second check under the lock guarantee one
   * manager even if threads race.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return a_2.a(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The flag is set before injecting, so repeat callbacks do nothing.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((GameRankActivity_GeneratedInjector) generatedComponent()).injectGameRankActivity(e_2.a(this));
    }
  }
}
