/*
 * Connects DownloadFragment to Hilt. Both onAttach overloads build a context wrapper around the
 * host context and then call inject(). inject() casts the lazily created fragment component to
 * DownloadFragment_GeneratedInjector and fills the subclass's members. getContext and
 * onGetLayoutInflater return wrapped contexts, so views inflated by the fragment can reach its
 * component. The injected flag and the onAttach precondition keep each instance bound to one
 * activity and injected only once.
 */
package com.garvefen.credit.ui.download;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DownloadFragment extends Fragment implements GeneratedComponentManagerHolder {

  /**
   * Stays null until the first attach. After that it is reused, so the fragment keeps the context
   * wrapper from its first attach.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  /**
   * Read from the host context together with the wrapper. When it is true, getContext keeps
   * returning the wrapper even after super.getContext() becomes null.
   */
  private boolean disableGetContextFix;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DownloadFragment() {
  }

  public Hilt_DownloadFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The null guard makes this a one-time step: later calls keep the first wrapper and flag, which
   * is what the onAttach(Activity) precondition compares against.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * This method returns the ComponentManager for this fragment.
   */
  @Override
  public GeneratedComponentManager<Object> componentManager() {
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
  public Context getContext() {
    // Before attach or after detach, super.getContext() is null. Unless the fix is disabled, the
    // method then reports no context, like a plain Fragment.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Passes on a first attach, when the wrapper is null, or when the wrapper's activity is this
    // same activity. A fragment re-attached to a different activity fails here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // androidx's onAttach(Context) also calls this overload when there is a host activity, so one
    // attach can reach inject twice; the injected flag absorbs the repeat.
    inject();
  }

  /**
   * Lazily creates the component manager with double-checked locking.
   */
  public final FragmentComponentManager componentManagerInternal() {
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
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
    // Clones the inflater around a wrapper so views inflated for this fragment see the fragment's
    // component through their context.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  public void inject() {
    if (!injected) {
      // Flag set before the injector runs, so only the first of the onAttach-driven calls injects.
      injected = true;
      ((DownloadFragment_GeneratedInjector) generatedComponent()).injectDownloadFragment(UnsafeCasts.<DownloadFragment>unsafeCast(this));
    }
  }
}
