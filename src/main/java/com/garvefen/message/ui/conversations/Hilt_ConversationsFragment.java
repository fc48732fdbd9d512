/*
 * Supplies ConversationsFragment with a Hilt fragment component. componentManagerInternal builds
 * the manager once, initializeComponentContext builds the context wrapper once, and both onAttach
 * overloads then call inject(), which fills the fragment's fields a single time. The Activity
 * overload also checks that the fragment is not being attached to a second activity.
 */
package com.garvefen.message.ui.conversations;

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

/**
 * Base for ConversationsFragment. It wraps the host context so component lookups reach this fragment, and
 * injects fields on attach.
 */
public abstract class Hilt_ConversationsFragment extends Fragment
        implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * Read without the lock on the fast path; volatile makes a manager built under
     * componentManagerLock visible to every thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean disableGetContextFix;

    /**
     * Lets inject() skip the injector when onAttach runs more than once for the same fragment.
     */
    private boolean injected = false;

    public Hilt_ConversationsFragment() {
        super();
    }

    public Hilt_ConversationsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The fix flag is taken from the host context only here, and a detached getContext
            // consults it later.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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
    public Context getContext() {
        // While detached, report no context unless the fix is disabled
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        // After the first attach this is always the same wrapper, even while detached, if the fix
        // is disabled.
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context that leads back to this fragment and its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager componentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // createComponentManager is public and may be overridden. This is its only
                    // call, so a subclass's manager is still made once.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt build injectable view models and falls back to the default factory for the
        // rest.
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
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
        ContextWrapper wrappedActivity = componentContext;
        // Fails if the existing wrapper belongs to another activity, because the component is tied
        // to that activity.
        Preconditions.checkState(
                (wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity),
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            // The component is cast to the injector interface, whose single call fills
            // ConversationsFragment's injected fields.
            injected = true;
            ((ConversationsFragment_GeneratedInjector) this.generatedComponent())
              .injectConversationsFragment((ConversationsFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
