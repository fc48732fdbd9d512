package com.garvefen.home.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import db.b_2;
import db.c_2;
import db.d_2;
import db.e_2;

import ya.a_2;

/**
 * Base for CalendarFragment: it builds the component manager lazily and injects fields once, on
 * the first attach.
 */
public abstract class Hilt_CalendarFragment extends Fragment implements c_2 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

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
    // A repeat attach must come from the same activity. The wrapped context is kept across
    // attaches, so a retained fragment moved to another activity would carry a stale context.
    d_2.c(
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

  /**
   * Runs only once, so later attaches reuse the first wrapper and the first disableGetContextFix
   * value.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  public b_2 componentManager() {
    return getFragmentComponentManager();
  }

  public final FragmentComponentManager getFragmentComponentManager() {
    // Double-checked locking. Because componentManager is volatile, other threads only ever see a
    // fully built manager.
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
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with the component wrapper, so views inflated by this fragment see the
    // same context that getContext returns.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public void inject() {
    // The flag makes injection run once, although both onAttach overloads call inject.
    if (!injected) {
      injected = true;
      ((CalendarFragment_GeneratedInjector) this.generatedComponent()).injectCalendarFragment((CalendarFragment) e_2.a(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return bb.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
