/*
 * Hilt base activity that injects AvatarActivity. Each constructor registers a listener so that
 * inject() runs once a context is available. inject() takes the activity component from a lazily
 * created ActivityComponentManager and casts it to AvatarActivity_GeneratedInjector. The default
 * ViewModel factory is wrapped by Hilt's DefaultViewModelFactories.
 */
package com.garvefen.user.ui.avatar;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AvatarActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_AvatarActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_AvatarActivity(int contentLayoutId) {
    super(contentLayoutId);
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
    // Double-checked locking: volatile lets the unlocked check see a fully built manager, and the
    // second check inside the lock stops two threads from each creating one.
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
    // The flag makes later calls no-ops, for example a direct call to inject() after the context
    // listener has already run.
    if (!injected) {
      injected = true;
      ((AvatarActivity_GeneratedInjector) generatedComponent()).injectAvatarActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
