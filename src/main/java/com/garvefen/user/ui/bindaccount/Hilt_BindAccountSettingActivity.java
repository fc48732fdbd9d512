/*
 * Hilt base for BindAccountSettingActivity, built on the app's generic BaseActivity. Construction
 * registers a context-available listener that calls inject(). inject() gets the activity component
 * from a lazily created ActivityComponentManager and uses it as a
 * BindAccountSettingActivity_GeneratedInjector to fill the activity once. The default ViewModel
 * factory is wrapped by Hilt's DefaultViewModelFactories.
 */
package com.garvefen.user.ui.bindaccount;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.garvefen.fitnessbase.base.mvp.BaseActivity;
import com.garvefen.fitnessbase.base.mvp.BasePresenter;
import com.garvefen.fitnessbase.base.mvp.BaseView;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * V and P pass straight through to BaseActivity, so the concrete activity chooses its view and
 * presenter types.
 */
public abstract class Hilt_BindAccountSettingActivity<V extends BaseView<?>, P extends BasePresenter<V>> extends BaseActivity<V, P> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_BindAccountSettingActivity() {
    super();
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The check runs twice, outside and inside the lock, so concurrent callers create at most one
    // manager. Volatile makes the finished manager visible to all threads.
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
    // Set before injecting, so any later call, whether from the listener or made directly, does
    // nothing.
    if (!injected) {
      injected = true;
      ((BindAccountSettingActivity_GeneratedInjector) generatedComponent()).injectBindAccountSettingActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
