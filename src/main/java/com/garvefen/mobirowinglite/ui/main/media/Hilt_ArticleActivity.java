/*
 * Adds dependency injection to an AppCompatActivity subclass. Each of its two constructors
 * registers a context listener that calls inject() once. inject() gets the activity component from
 * a lazily built ActivityComponentManager and passes this activity to
 * ArticleActivity_GeneratedInjector. The same manager backs generatedComponent() and
 * componentManager(), and default ViewModel creation is wrapped by DefaultViewModelFactories.
 */
package com.garvefen.mobirowinglite.ui.main.media;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ArticleActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the first unlocked read in lazyComponentManager() sees a fully published manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against injecting twice, and is set before the injector runs.
   */
  private boolean injected = false;

  public Hilt_ArticleActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * Passes the layout id to AppCompatActivity and still registers the listener, so both
   * constructors inject in the same way.
   */
  public Hilt_ArticleActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener defers inject() until a Context is available, after construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return lazyComponentManager().generatedComponent();
  }

  public GeneratedComponentManager<?> componentManager() {
    return lazyComponentManager();
  }

  /**
   * Overridable hook that is called at most once, under componentManagerLock.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  // Created once on first use, guarded by double-checked locking.
  public final ActivityComponentManager lazyComponentManager() {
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
      ((ArticleActivity_GeneratedInjector) generatedComponent())
          .injectArticleActivity(UnsafeCasts.<ArticleActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses the superclass factory as the fallback that DefaultViewModelFactories wraps for this
    // activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
