package com.garvefen.course.ui.main.fitnessscience;

import a.b_2;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import db.c_2;
import db.e_2;

import bb.a_2;

/**
 * Base for FitnessScienceActivity. Both constructors register the injection listener, so fields
 * get injected whichever one a subclass calls.
 */
public abstract class Hilt_FitnessScienceActivity extends AppCompatActivity implements c_2 {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_FitnessScienceActivity() {
    _initHiltInternal();
  }

  /**
   * Passes the layout id up and still registers the injection listener.
   */
  public Hilt_FitnessScienceActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private boolean injected = false;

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
   * Double-checked locking. The volatile read avoids locking once the manager exists, and the
   * inner check prevents a second manager under a race.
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
   * Setting the flag first means a repeated callback returns without injecting again.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((FitnessScienceActivity_GeneratedInjector) generatedComponent()).injectFitnessScienceActivity(e_2.a(this));
    }
  }
}
