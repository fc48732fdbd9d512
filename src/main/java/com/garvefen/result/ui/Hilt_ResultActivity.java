/*
 * Injects ResultActivity's dependencies once the activity's context becomes available. The
 * constructor registers a listener that calls inject. inject takes the component from a lazily
 * built ActivityComponentManager, casts it to ResultActivity_GeneratedInjector and passes in this
 * activity, and a flag stops it from running twice. generatedComponent goes through the same
 * manager, and the default ViewModel factory is wrapped so that injected view models can be
 * created for this activity.
 */
package com.garvefen.result.ui;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_ResultActivity extends BaseActivity
        implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManagerInternal publishes a fully
     * built manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public Hilt_ResultActivity() {
        // Registering in the constructor puts the listener in place before the activity receives
        // its context, so injection cannot be missed.
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public GeneratedComponentManager componentManager() {
        return componentManagerInternal();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManagerInternal().generatedComponent();
    }

    public final ActivityComponentManager componentManagerInternal() {
        // The first check skips the lock once the manager exists. The second check, inside the
        // lock, stops two threads that raced past the first check from each creating one.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory is passed in as the fallback, so view models that are
        // not injected are still created the usual way.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            // Set before injecting, so a repeated context event returns at once instead of
            // injecting a second time.
            injected = true;
            ((ResultActivity_GeneratedInjector) generatedComponent())
              .injectResultActivity((ResultActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
