/*
 * Connects IntegralRecordFragment to Hilt. Each onAttach overload first builds a wrapper around
 * the host context and then injects members using the component held by a lazily created manager.
 * getContext returns that wrapper, and inflaters are cloned around a similar wrapper, so code in
 * the fragment's views reaches the fragment's component.
 */
package com.garvefen.user.ui.integral;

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
 * Hilt base class of {@link IntegralRecordFragment}; wraps its context and injects its members
 * when attached.
 */
public abstract class Hilt_IntegralRecordFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set on first initialization and never cleared, so it keeps pointing at the first host for the
   * fragment's lifetime.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Captured together with the wrapper; when false, a detached fragment reports a null context
   * instead of the kept wrapper.
   */
  private boolean disableGetContextFix;

  public Hilt_IntegralRecordFragment() {
  }

  public Hilt_IntegralRecordFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      // Takes super.getContext(), which is why both onAttach overloads call this after
      // super.onAttach and not before.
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
    // Rejects an Activity attachment whose activity differs from the one behind the existing
    // wrapper, since that wrapper would otherwise keep serving the old activity.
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
    // When the fix is enabled, a detached fragment yields null here rather than a wrapper around
    // its former host.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public void inject() {
    // Stops the two attach paths from injecting twice; the flag is set before the injector is
    // called.
    if (!injected) {
      injected = true;
      IntegralRecordFragment_GeneratedInjector injector = ((IntegralRecordFragment_GeneratedInjector) generatedComponent());
      IntegralRecordFragment integralRecordFragment = (IntegralRecordFragment) UnsafeCasts.unsafeCast(this);
      injector.injectIntegralRecordFragment(integralRecordFragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return original.cloneInContext(FragmentComponentManager.createContextWrapper(original, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
