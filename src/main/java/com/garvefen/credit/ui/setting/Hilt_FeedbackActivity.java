/*
 * Wires FeedbackActivity into Hilt. A listener registered in the constructor triggers inject()
 * once the activity has a context. inject() takes the component from a lazily created
 * ActivityComponentManager, casts it to FeedbackActivity_GeneratedInjector, and passes this
 * activity unchecked-cast to FeedbackActivity. The default ViewModel factory is wrapped so Hilt
 * view models can be resolved.
 */
package com.garvefen.credit.ui.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeedbackActivity extends BaseActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the lock-free null check in componentManagerInternal sees only a fully constructed
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against running injection twice if the context callback fires again for this instance.
   */
  private boolean injected = false;

  public Hilt_FeedbackActivity() {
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
   * Subclasses may override this; componentManagerInternal invokes it at most once per instance.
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
        // Re-checked under the lock so two racing threads do not both create a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so view models bound in Hilt modules come from the component;
    // others fall back to the wrapped default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((FeedbackActivity_GeneratedInjector) generatedComponent()).injectFeedbackActivity(UnsafeCasts.<FeedbackActivity>unsafeCast(this));
    }
  }
}
