/*
 * Base activity, generic in its view binding type, that hooks SeriesOfCourseActivity into Hilt.
 * The constructor registers a context-available listener that runs inject(), which passes the
 * activity to the component from generatedComponent(). The ActivityComponentManager is created
 * lazily, once, under a lock. The default view model factory is wrapped so Hilt can supply view
 * models, falling back on the superclass factory.
 */
package com.garvefen.course.ui.main.course;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.garvefen.fitnessbase.base.vb.BaseVBActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SeriesOfCourseActivity<VB extends ViewBinding> extends BaseVBActivity<VB> implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Makes inject() do its work only the first time, so the activity's members are never injected
   * twice.
   */
  private boolean injected = false;

  public Hilt_SeriesOfCourseActivity() {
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

  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // re-check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((SeriesOfCourseActivity_GeneratedInjector) this.generatedComponent()).injectSeriesOfCourseActivity(UnsafeCasts.<SeriesOfCourseActivity>unsafeCast(this));
    }
  }
}
