/*
 * Injects SpeedRankFragment on attach and wraps its Context and LayoutInflater with
 * FragmentComponentManager and this fragment, so anything using them reaches the fragment's
 * component. Either onAttach path builds the wrapper a single time and then calls inject, which
 * injects only once. A lazily built component manager backs generatedComponent, componentManager
 * and the default ViewModel factory.
 */
package com.garvefen.sport.ui.main.competition.official;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for SpeedRankFragment: injects on attach, and getContext returns a wrapper bound to this fragment's
 * component.
 */
public abstract class Hilt_SpeedRankFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach or getContext call and never reset, so every later attach must be to
   * the activity it already wraps.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Always passes on a first attach, when componentContext is null; later, the activity found in
    // the kept wrapper must equal the one now attaching.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    // androidx's onAttach(Context) also calls onAttach(Activity) when the host has an activity, so
    // the init and inject below can already be done.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // super.getContext is used for the plain host Context, since this class's getContext calls
      // back into this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so null is returned; after it is set, the
    // kept wrapper is returned even with no host.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper per call around the inflater, so layouts inflated by this fragment see its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final GeneratedComponentManager componentManager() {
    return componentManagerInternal();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected final FragmentComponentManager componentManagerInternal() {
    // Double-checked creation: the lock is taken only while the manager is null, and the recheck
    // inside keeps it to one instance.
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
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SpeedRankFragment_GeneratedInjector) generatedComponent()).injectSpeedRankFragment(UnsafeCasts.<SpeedRankFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
