package com.garvefen.sport.ui.main.adventure;

import a.b_2;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import db.e_2;

/**
 * Base of AdventureActivity: it creates the activity component on demand and injects members once.
 */
public abstract class Hilt_AdventureActivity extends BaseActivity implements db.c_2 {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AdventureActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred to the context-available callback, because fields cannot be set in the
    // constructor.
    addOnContextAvailableListener(new b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public db.b_2 componentManager() {
    return componentManagerInternal();
  }

  public final ActivityComponentManager componentManagerInternal() {
    // The volatile field with double-checked locking creates at most one manager across threads.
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
      // Setting the flag before injecting keeps repeated callbacks from injecting twice.
      injected = true;
      ((AdventureActivity_GeneratedInjector) generatedComponent()).injectAdventureActivity((AdventureActivity) e_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return bb.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
