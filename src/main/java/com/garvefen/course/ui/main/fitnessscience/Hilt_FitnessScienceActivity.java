/*
 * Base class for FitnessScienceActivity that extends AppCompatActivity and injects the activity
 * once it has a context. Either constructor registers a listener that calls inject(). inject()
 * looks up the component, casts it to FitnessScienceActivity_GeneratedInjector and passes the
 * activity in. The component comes from an ActivityComponentManager that is created on first use
 * and reused afterwards. The default ViewModel factory is replaced by Hilt's wrapper around it.
 */
package com.garvefen.course.ui.main.fitnessscience;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_FitnessScienceActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that skips the lock still sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  public Hilt_FitnessScienceActivity() {
    _initHiltInternal();
  }

  /**
   * Passes the layout id to AppCompatActivity and still registers the injection listener, so both
   * constructors inject the same way.
   */
  public Hilt_FitnessScienceActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * Guards against a second injection if the context callback fires again.
   */
  private boolean injected = false;

  private void _initHiltInternal() {
    // Injection waits for the context, so injected fields are not ready in the constructor itself.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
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

  public ActivityComponentManager componentManager() {
    return activityComponentManager();
  }

  public final ActivityComponentManager activityComponentManager() {
    // If two threads both see null, the lock lets only the first create the manager. The second
    // finds it set on the inner check.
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
    // Hilt-bound ViewModels come from the component, and others from the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Setting the flag first makes any later call a no-op, even if this injection throws.
      injected = true;
      ((FitnessScienceActivity_GeneratedInjector) generatedComponent()).injectFitnessScienceActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
