/*
 * Base activity that has Hilt inject the CompetitionListActivity subclass as soon as a Context
 * exists. The constructor adds a listener that calls inject(). inject() obtains the component from
 * a lazily built ActivityComponentManager and hands the cast activity to
 * CompetitionListActivity_GeneratedInjector. componentManager() and generatedComponent() both go
 * through that manager, and the default ViewModel factory is wrapped for Hilt view models.
 */
package com.garvefen.sport.ui.main.competition.room;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.garvefen.base.ui.base.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_CompetitionListActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile so a manager assigned inside the lock is fully visible to threads that read it
     * without taking the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_CompetitionListActivity() {
        _initHiltInternal();
    }

    private void  _initHiltInternal() {
        // androidx calls this at the start of ComponentActivity.onCreate, so the subclass sees
        // injected fields from its first line of onCreate.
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
        // Hilt-bound view models are built by Hilt, and everything else by the wrapped superclass
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag flips before injecting, so only the first call has any effect.
        if (!injected) {
            injected = true;
            ((CompetitionListActivity_GeneratedInjector) generatedComponent())
                    .injectCompetitionListActivity(
                            (CompetitionListActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public final ActivityComponentManager getComponentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Rechecked under the lock so only one manager is ever created.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
