/*
 * Base activity that has Hilt inject the SeasonActivity subclass once its Context is available. A
 * listener registered in the constructor calls inject(). inject() looks up the component through a
 * lazily created ActivityComponentManager and passes the cast activity to
 * SeasonActivity_GeneratedInjector. componentManager() and generatedComponent() share that one
 * manager, and the ViewModel factory is wrapped so view models can come from Hilt.
 */
package com.garvefen.sport.ui.main.competition.official;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SeasonActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Written under componentManagerLock and read without it, so volatile is needed for the
     * double-checked creation to be visible across threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_SeasonActivity() {
        _initHiltInternal();
    }

    private void  _initHiltInternal() {
        // Runs during ComponentActivity.onCreate, before the subclass's own onCreate code, so
        // injected members are ready there.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    public GeneratedComponentManager componentManager() {
        return getComponentManagerInternal();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManagerInternal().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory: Hilt-bound view models are built by Hilt and the rest by
        // the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Guard set first, so only the first call reaches the injector.
        if (!injected) {
            injected = true;
            ((SeasonActivity_GeneratedInjector) generatedComponent())
                    .injectSeasonActivity(
                            (SeasonActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public final ActivityComponentManager getComponentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Rechecked inside the lock so concurrent first callers share one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
