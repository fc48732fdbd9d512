/*
 * Base dialog fragment that has Hilt inject PersonalInformationDialog and hands out a context tied
 * to its fragment component. Each onAttach overload wraps the host context once, records whether
 * the getContext fix is disabled, then calls inject(). inject() builds the
 * FragmentComponentManager on first use and runs the injector at most once. getContext() and
 * onGetLayoutInflater() return wrapped contexts so views and lookups reach this fragment's
 * component, and the default ViewModel factory is wrapped so Hilt can supply view models.
 */
package com.garvefen.sport.ui.main.competition.room;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_PersonalInformationDialog extends DialogFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach and reused afterward, so it stays null until a host context
     * exists.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context when componentContext is built, and consulted by getContext()
     * before attachment.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_PersonalInformationDialog() {
    }

    public Hilt_PersonalInformationDialog(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext() for the raw host context, because this class's getContext()
            // calls back into this method and would recurse.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return getComponentManagerInternal();
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManagerInternal().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Not attached yet: report no context unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Builds the wrapper lazily if getContext() is called after attach but before onAttach has
        // run initializeComponentContext.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((PersonalInformationDialog_GeneratedInjector) generatedComponent())
                    .injectPersonalInformationDialog(
                            (PersonalInformationDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A wrapper kept from an earlier attach must resolve to this same activity, so reattaching
        // to a different activity throws IllegalStateException.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        // Injection runs after the wrapper exists, and the injected flag makes a second onAttach
        // overload calling this harmless.
        inject();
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
        // The cloned inflater's context wraps this fragment, so inflated views can reach the
        // fragment component rather than only the activity's.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager getComponentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Double-checked under the lock, with the volatile field, so one manager is
                    // created even if first calls race.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
