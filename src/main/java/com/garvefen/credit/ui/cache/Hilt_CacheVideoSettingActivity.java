/*
 * Wires CacheVideoSettingActivity into Hilt. The constructor registers a context-available
 * listener, so inject() runs as soon as the activity gets its context. inject() fetches the
 * component from a lazily built ActivityComponentManager, casts it to
 * CacheVideoSettingActivity_GeneratedInjector, and passes this activity as the subclass type. The
 * default ViewModel factory is also wrapped so Hilt-bound view models can be created.
 */
package com.garvefen.credit.ui.cache;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CacheVideoSettingActivity extends BaseActivity implements GeneratedComponentManagerHolder {

  /**
   * Marked volatile so the unlocked first read in componentManagerInternal never sees a half-built
   * manager from another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set to true before the injector call, so a second context callback for the same instance skips
   * injection.
   */
  private boolean injected = false;

  public Hilt_CacheVideoSettingActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * This method returns the ComponentManager for this activity.
   */
  @Override
  public GeneratedComponentManager<Object> componentManager() {
    return componentManagerInternal();
  }

  /**
   * Overridable hook; the double-checked block in componentManagerInternal calls it at most once
   * per activity instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  /**
   * Lazily creates the component manager with double-checked locking.
   */
  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second check under the lock: a thread that lost the race reuses the manager the winner
        // stored instead of creating another.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view models bound in Hilt modules are built from the
    // component; other view models go to the wrapped default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CacheVideoSettingActivity_GeneratedInjector) generatedComponent()).injectCacheVideoSettingActivity(UnsafeCasts.<CacheVideoSettingActivity>unsafeCast(this));
    }
  }
}
