/*
 * Gives the course-list screen Hilt field injection. A listener registered in the constructor
 * triggers inject() when the context arrives, and the injected flag keeps it to one injection. The
 * activity component comes from an ActivityComponentManager created lazily under a lock. The same
 * manager backs generatedComponent(), and the ViewModel factory is wrapped so CourseListViewModel
 * can be obtained through Hilt.
 */
package com.garvefen.sport.ui.main.teach;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CourseListActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Assigned once inside getComponentManager()'s lock and read without it afterwards. volatile
   * keeps that unlocked read consistent.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards against injecting fields twice if the context callback fires again.
   */
  private boolean injected = false;

  public Hilt_CourseListActivity() {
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

  public GeneratedComponentManager<?> componentManager() {
    return getComponentManager();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * A second null check is made under the lock because two threads may both pass the first check
   * before either assigns the field.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * The flag flips before the component call, so a repeat call returns at once. The cast assumes
   * this object is a CourseListActivity.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((CourseListActivity_GeneratedInjector) generatedComponent()).injectCourseListActivity(UnsafeCasts.<CourseListActivity>unsafeCast(this));
    }
  }

  /**
   * Hilt-bound ViewModels come from the activity component, and others fall back to the super
   * factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
