/*
 * Gives a fragment a context wrapper tied to its injection component, and injects the fragment's
 * dependencies once, when it is first attached. Both onAttach overloads build the wrapper if it
 * does not exist yet and then call inject. The injected flag makes any later attach skip
 * injection. getContext returns the wrapper instead of the raw host context. The layout inflater
 * is cloned onto a similar wrapper, so views inflated by this fragment resolve through the same
 * component.
 */
package com.garvefen.sport.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_BaseCompetitionFragment extends BaseSportModeFragment {
  private ContextWrapper componentContext;

  /**
   * Read from the host context when the wrapper is first built; while it is false, getContext
   * returns null after the host context is gone.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // With no host context and the flag unset, this returns null, as a detached fragment normally
    // does; with the flag set, it falls through and hands back the wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    // The wrapper is built once, and later attaches reuse it. That is why onAttach(Activity)
    // checks that the new activity matches the wrapped one.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a nested or repeated call does nothing; if
      // injection throws, it is not retried.
      injected = true;
      ((BaseCompetitionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseCompetitionFragment((BaseCompetitionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto a component-aware wrapper lets views inflated here look up this
    // fragment's component, not just the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A fragment that already has a component context must be attached to the same activity again.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
