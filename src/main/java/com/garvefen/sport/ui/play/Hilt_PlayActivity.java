package com.garvefen.sport.ui.play;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import a.b_2;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import db.c_2;
import db.e_2;

/**
 * Base for PlayActivity: builds the activity's component manager on first use and injects the
 * activity once a context is available.
 */
public abstract class Hilt_PlayActivity extends BaseActivity implements c_2 {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a second call to inject() does nothing.
   */
  private boolean injected = false;

  public Hilt_PlayActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The constructor only registers this callback; injection waits until the activity has a
    // context.
    addOnContextAvailableListener(new b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Double-checked locking: the volatile field plus the lock mean only one manager is created,
   * even if several threads call this at once.
   */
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

  public void inject() {
    if (!injected) {
      injected = true;
      ((PlayActivity_GeneratedInjector) this.generatedComponent()).injectPlayActivity((PlayActivity) e_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory()  {
    return bb.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
