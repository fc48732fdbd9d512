/*
 * Base activity that injects DeepLinkActivity as soon as its context becomes available. The
 * constructor registers a listener whose callback calls inject. inject casts the generated
 * component to DeepLinkActivity_GeneratedInjector and passes this activity to it, only once per
 * instance. The component manager is created on first use with double-checked locking, and its
 * volatile field makes the created instance visible to other threads. The default ViewModel
 * factory wraps the superclass factory through Hilt's DefaultViewModelFactories.
 */
package com.garvefen.fitnessbase.ui;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.garvefen.fitnessbase.base.vb.BaseVBActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeepLinkActivity<VB extends ViewBinding> extends BaseVBActivity<VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DeepLinkActivity() {
    super();
    // The listener is registered in the constructor, so it is in place before the activity
    // receives its context and injection runs at that point.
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

  @Override
  public GeneratedComponentManager componentManager() {
    return getActivityComponentManager();
  }

  /**
   * Called only from getActivityComponentManager, at most once per activity while the field is
   * still null. It is public and not final, so a subclass can supply a different manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {

    return getActivityComponentManager().generatedComponent();



  }

  public final ActivityComponentManager getActivityComponentManager() {
    // The first null check avoids taking the lock once the manager exists. The second check,
    // inside the lock, stops two threads from both creating one.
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the injection call, so a repeated call from the listener or from a
    // subclass does nothing.
    if (!injected) {
      injected = true;
      ((DeepLinkActivity_GeneratedInjector) generatedComponent()).injectDeepLinkActivity(((DeepLinkActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
