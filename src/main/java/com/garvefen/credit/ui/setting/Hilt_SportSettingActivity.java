/*
 * Wires SportSettingActivity into Hilt. The constructor's context-available listener triggers
 * inject(), which takes the component from a lazily built ActivityComponentManager, casts it to
 * SportSettingActivity_GeneratedInjector, and passes this activity as the subclass type. A wrapped
 * default ViewModel factory lets Hilt-bound view models resolve.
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

public abstract class Hilt_SportSettingActivity extends BaseActivity implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the lock-free null check in componentManagerInternal never observes a partly built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so a second context callback on this instance leaves the members
   * untouched.
   */
  private boolean injected = false;

  public Hilt_SportSettingActivity() {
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
   * Subclasses may override this; the double-checked block calls it at most once per instance.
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
        if (componentManager == null) {
          // Second check under the lock so a thread that lost the race reuses the stored manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt-bound view models come from the component; others use
    // the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SportSettingActivity_GeneratedInjector) generatedComponent()).injectSportSettingActivity(UnsafeCasts.<SportSettingActivity>unsafeCast(this));
    }
  }
}
