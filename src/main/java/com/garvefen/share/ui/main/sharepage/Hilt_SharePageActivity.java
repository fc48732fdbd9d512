/*
 * Connects SharePageActivity to Hilt. Each constructor registers a context-available listener that
 * performs member injection, and the activity component behind that injection is created on first
 * use and then reused. ViewModel lookups go through Hilt's activity factory wrapped around the
 * default one. The injected flag lets injection run once per instance, however often inject is
 * called.
 */
package com.garvefen.share.ui.main.sharepage;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SharePageActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so the double-checked locking in activityComponentManager publishes a fully built
   * manager to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_SharePageActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_SharePageActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred until the activity has a Context, which ComponentActivity signals
    // during onCreate, so fields are filled before subclass code after super.onCreate uses them.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt-annotated view models such as SharePageViewModel are
    // built by Hilt, and other view models fall back to the factory from super.
    return DefaultViewModelFactories.getActivityFactory(
      this,
      super.getDefaultViewModelProviderFactory());
  }

  public GeneratedComponentManager componentManager() {
    return activityComponentManager();
  }

  /**
   * Overridable hook; activityComponentManager calls it at most once per activity, because later
   * calls find the field already set.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return activityComponentManager().generatedComponent();
  }

  // Created lazily, with double-checked locking.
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

  public void inject() {
    if (!injected) {
      // The flag is set before the injector runs, so a second inject call made during injection
      // returns at once.
      injected = true;
      ((SharePageActivity_GeneratedInjector) generatedComponent()).injectSharePageActivity(UnsafeCasts.<SharePageActivity>unsafeCast(this));
    }
  }
}
