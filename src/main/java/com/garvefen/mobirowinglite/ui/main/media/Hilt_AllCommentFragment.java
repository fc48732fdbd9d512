/*
 * Gives the fragment a context and a layout inflater that wrap the fragment component, builds that
 * component's manager lazily, and runs member injection once. onAttach creates the wrapped context
 * and then injects, so injected fields are set once super.onAttach has returned. getContext and
 * onGetLayoutInflater hand out the wrapper, so lookups made through them reach the component. View
 * models come from a factory that wraps the default one.
 */
package com.garvefen.mobirowinglite.ui.main.media;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import com.garvefen.fitnessbase.base.vb.BaseVBFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for AllCommentFragment, as Hilt writes it: it wraps the fragment context with the fragment
 * component and injects AllCommentFragment once, on the first attach.
 */
public abstract class Hilt_AllCommentFragment<VB extends ViewBinding> extends BaseVBFragment<VB> implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Volatile so that the lock-free first check in getFragmentComponentManager sees a manager that
   * another thread has finished building.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * If both onAttach overloads run, this flag keeps inject from injecting twice.
   */
  private boolean injected = false;

  public Hilt_AllCommentFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A later attach may only be to the activity the wrapped context came from; any other activity
    // fails this check.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    // Built once; any later attach keeps the first wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, super.getContext() is null and this returns null, unless the fix flag read at
    // attach is set.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the fragment get a context that wraps the fragment component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final GeneratedComponentManager<Object> componentManager() {
    return getFragmentComponentManager();
  }

  public final FragmentComponentManager getFragmentComponentManager() {
    if (componentManager == null) {
      // Double-checked locking: at most one manager is created, even when threads race on the
      // first call.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getFragmentComponentManager().generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((AllCommentFragment_GeneratedInjector) generatedComponent()).injectAllCommentFragment(UnsafeCasts.<AllCommentFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed in so the wrapping factory can fall back on it for view models
    // without Hilt bindings.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
