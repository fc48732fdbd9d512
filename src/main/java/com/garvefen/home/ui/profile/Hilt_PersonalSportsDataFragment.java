/*
 * Gives PersonalSportsDataFragment its Hilt setup: on attach it wraps the host context with this
 * fragment, builds the fragment component on demand and injects the fragment's fields once. Both
 * onAttach overloads call initializeComponentContext before inject, so the wrapper exists by the
 * time injection runs. getContext and onGetLayoutInflater hand out contexts tied to this fragment,
 * and ViewModels from the default factory go through Hilt's fragment factory. The component
 * manager is created lazily under a lock and shared by componentManager, generatedComponent and
 * inject.
 */
package com.garvefen.home.ui.profile;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PersonalSportsDataFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once, on first attach, and kept; null before then, which is how onAttach(Activity) tells
   * a first attach from a later one.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so the unlocked read in getComponentManagerInternal sees a fully assigned manager
   * written by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads can run for a single attach, so this flag keeps the fields from being
   * injected twice.
   */
  private boolean injected = false;

  /**
   * Read from the base context only when the wrapper is first built; decides what getContext
   * returns once the fragment is detached.
   */
  private boolean disableGetContextFix;

  public Hilt_PersonalSportsDataFragment() {
  }

  public Hilt_PersonalSportsDataFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // The wrapper is never rebuilt, so a fragment re-attached to a different activity would keep
    // the old activity's wrapper; that case fails here instead.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    // Only the first call builds the wrapper; later calls, including those from getContext, reuse
    // it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix enabled, a detached fragment reports null just as a plain Fragment does; with
    // it disabled, the old wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Covers a getContext call made before onAttach has built the wrapper.
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this clone get a context tied to this fragment instead of the bare
    // host context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/ this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback used alongside Hilt's own ViewModel
    // creation.
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the generated component manager. This method has the side effect of also creating the
   * component manager if needed, as well.
   */
  public GeneratedComponentManager componentManager() {
    return getComponentManagerInternal();
  }

  /**
   * Override this method to lazily create the {@link FragmentComponentManager}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager getComponentManagerInternal() {
    // Double-checked locking: the outer check skips the lock once the manager is set, and the
    // inner check stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set before the call, so a repeated or re-entrant call skips injection, and an
    // injection that throws is not retried.
    if (!injected) {
      injected = true;
      ((PersonalSportsDataFragment_GeneratedInjector) generatedComponent()).injectPersonalSportsDataFragment(UnsafeCasts.<PersonalSportsDataFragment>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManagerInternal().generatedComponent();
  }
}
