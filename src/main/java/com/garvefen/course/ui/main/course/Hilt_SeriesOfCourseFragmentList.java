/*
 * Gives SeriesOfCourseFragmentList, a list fragment generic in its item type, its Hilt injection
 * on attach. Either onAttach overload wraps the host context once and then injects. The component
 * comes from a FragmentComponentManager that is created lazily and at most once. getContext, the
 * layout inflater and the view-model factory all route through Hilt, so injected objects and view
 * models come from this fragment's component.
 */
package com.garvefen.course.ui.main.course;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garvefen.fitnessbase.ui.BaseListFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base class for {@link SeriesOfCourseFragmentList}; injects it when it is attached.
 */
public abstract class Hilt_SeriesOfCourseFragmentList<T> extends BaseListFragment<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so threads reading it without the lock see a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // Ensures inject() only runs once
  private boolean injected = false;

  /**
   * Built once on the first attach and then reused, because initializeComponentContext builds it
   * only while it is null.
   */
  private ContextWrapper componentContext;

  // When set, getContext() keeps returning the component context even without a host context
  private boolean disableGetContextFix;

  public Hilt_SeriesOfCourseFragmentList() {
    super();
  }

    @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws IllegalStateException if the fragment was wrapped for one activity and is attached
    // again to a different one.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The AndroidX onAttach(Context) also invokes onAttach(Activity) for activity hosts, so both
    // may run; the null check and the injected flag make the repeat harmless.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach or after detach there is no host context, and this returns null unless
    // disableGetContextFix is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a context wrapped for this fragment, so views inflated through
    // it can reach the fragment's component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass's factory to DefaultViewModelFactories, which returns the factory this
    // fragment's view models are created with.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a second call, or one after the injector throws, does nothing.
      injected = true;
      ((SeriesOfCourseFragmentList_GeneratedInjector) generatedComponent()).injectSeriesOfCourseFragmentList(UnsafeCasts.<SeriesOfCourseFragmentList>unsafeCast(this));
    }
  }

  public final FragmentComponentManager componentManagerInternal() {
    // Double-checked locking: the lock is taken only while no manager exists, and the inner check
    // prevents a second creation.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
