/*
 * Wires SettingUnregisterActivity into Hilt on top of BaseVBActivity, forwarding the VB binding
 * type unchanged. The constructor registers a context-available listener that calls inject().
 * inject() pulls the component from a lazily built ActivityComponentManager, casts it to
 * SettingUnregisterActivity_GeneratedInjector, and passes this activity cast to the subclass. The
 * default ViewModel factory is wrapped so Hilt view models can be created.
 */
package com.garvefen.credit.ui.setting;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.garvefen.fitnessbase.base.vb.BaseVBActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SettingUnregisterActivity<VB extends ViewBinding> extends BaseVBActivity<VB> implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the unlocked first read in componentManagerInternal sees either null or a complete
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Flipped before the injector call, so a repeat context callback does not inject the members a
   * second time.
   */
  private boolean injected = false;

  public Hilt_SettingUnregisterActivity() {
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
   * Overridable hook; componentManagerInternal runs it at most once per instance.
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
        // Re-checked inside the lock so concurrent callers end up with one shared manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt-bound view models come from the component; other view
    // models fall back to the wrapped default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SettingUnregisterActivity_GeneratedInjector) generatedComponent()).injectSettingUnregisterActivity(UnsafeCasts.<SettingUnregisterActivity>unsafeCast(this));
    }
  }
}
