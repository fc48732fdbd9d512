/*
 * Makes a Fragment injectable through Hilt. On attach it wraps the host context once and then
 * injects fields a single time, using the component of a lazily built FragmentComponentManager.
 * getContext and onGetLayoutInflater hand out the wrapped context, and the default ViewModel
 * factory goes through Hilt's fragment factory.
 */
package com.garvefen.home.ui;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_CalendarFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * This wrapper is created on the first attach and reused after that; null means the fragment has
   * not been attached yet.
   */
  private ContextWrapper componentContext;

  /**
   * It is read from the host context together with componentContext. When it is true, getContext
   * returns the wrapper even while super.getContext() is null.
   */
  private boolean disableGetContextFix;

  /**
   * Together with the lock below, this field gives double-checked lazy creation, so concurrent
   * callers share one manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * This flag makes inject set fields only once, even though both onAttach overloads call it.
   */
  private boolean injected = false;

  public Hilt_CalendarFragment() {
  }

  public Hilt_CalendarFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return getFragmentComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A repeated attach must come from the same activity as the cached wrapper. A different
    // activity fails the check, because the wrapper and the injected fields belong to the first
    // one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(
            wrapper) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // This wraps the base context so that lookups through it reach this fragment's component,
      // and later calls keep the first wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return getFragmentComponentManager();
  }

  public final FragmentComponentManager getFragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Not attached yet: return null unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Once the fragment is attached, this returns the wrapper created in onAttach, because
    // initializeComponentContext does nothing after the first call.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    // The flag is set before the injector runs, so a re-entrant call during injection does
    // nothing.
    if (!injected) {
      injected = true;
      ((CalendarFragment_GeneratedInjector) this.generatedComponent()).injectCalendarFragment((CalendarFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory receives the base factory and uses it for ViewModels that Hilt does
    // not bind.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
