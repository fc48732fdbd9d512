/*
 * Wires SettingActivity into Hilt on top of BaseVBActivity, passing the VB view-binding type
 * straight through. The constructor's context listener runs inject() when a context exists.
 * inject() casts the lazily created activity component to SettingActivity_GeneratedInjector and
 * fills the subclass's members. The default ViewModel factory is wrapped so Hilt-bound view
 * models, such as those built by SettingViewModel_Factory, can be resolved.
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

public abstract class Hilt_SettingActivity<VB extends ViewBinding> extends BaseVBActivity<VB> implements GeneratedComponentManagerHolder {

  /**
   * Volatile so the unlocked read in componentManagerInternal never sees a half-initialised
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so repeated context callbacks on the same instance inject only once.
   */
  private boolean injected = false;

  public Hilt_SettingActivity() {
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
   * Overridable creation hook; the locked block calls it at most once per activity instance.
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
        // Second null check under the lock, so a thread that lost the race keeps the manager
        // already stored.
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
    // others fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SettingActivity_GeneratedInjector) generatedComponent()).injectSettingActivity(UnsafeCasts.<SettingActivity>unsafeCast(this));
    }
  }
}
