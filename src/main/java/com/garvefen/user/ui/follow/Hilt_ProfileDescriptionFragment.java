/*
 * Attaches Hilt to ProfileDescriptionFragment. Either onAttach overload first wraps the host
 * context and then injects members through a component taken from a lazily created manager.
 * getContext and onGetLayoutInflater hand out component-aware wrappers, so views inflated by the
 * fragment can reach the fragment's component.
 */
package com.garvefen.user.ui.follow;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base class of {@link ProfileDescriptionFragment}; wraps its context and injects its
 * members when attached.
 */
public abstract class Hilt_ProfileDescriptionFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on first use from the attached context and kept for the fragment's lifetime; the
   * Activity onAttach check compares against it.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Read from a flag when the wrapper is built; while it is false, getContext returns null once
   * the fragment is detached.
   */
  private boolean disableGetContextFix;

  public Hilt_ProfileDescriptionFragment() {
  }

  public Hilt_ProfileDescriptionFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Does nothing when the wrapper already exists, so a later attachment reuses the first context
   * rather than rebuilding it.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A fragment attached again to a new activity would still hold the old wrapper, so the check
    // fails here instead of serving a context tied to the previous activity.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // Without this early null, the kept wrapper would still be returned after detach.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    // Both onAttach overloads call this, and the flag stops the second call from injecting again.
    if (!injected) {
      injected = true;
      ProfileDescriptionFragment_GeneratedInjector injector = ((ProfileDescriptionFragment_GeneratedInjector) generatedComponent());
      ProfileDescriptionFragment profileDescriptionFragment = (ProfileDescriptionFragment) UnsafeCasts.unsafeCast(this);
      injector.injectProfileDescriptionFragment(profileDescriptionFragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper is built around the inflater the superclass supplies, not componentContext, and
    // each call returns a fresh clone.
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
