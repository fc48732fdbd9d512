/*
 * Base activity that has Hilt inject the SeasonRankActivity subclass when a Context becomes
 * available. Its constructor adds a context listener that calls inject(), and inject() resolves
 * the activity component through a lazily built ActivityComponentManager and calls
 * SeasonRankActivity_GeneratedInjector on the cast activity. The single manager also serves
 * componentManager() and generatedComponent(), and getDefaultViewModelProviderFactory wraps the
 * default so Hilt can create view models.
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

public abstract class Hilt_SeasonRankActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile pairs with the lock below so a manager built on one thread is seen complete by
     * readers on others.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_SeasonRankActivity() {
        _initHiltInternal();
    }

    private void  _initHiltInternal() {
        // Fires early in ComponentActivity.onCreate, so injection finishes before the subclass's
        // onCreate uses any injected field.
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
        // Hilt-bound view models come from Hilt, and any other class goes to the superclass
        // factory given here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Flag set before the injector call, so later calls are no-ops.
        if (!injected) {
            injected = true;
            ((SeasonRankActivity_GeneratedInjector) generatedComponent())
                    .injectSeasonRankActivity(
                            (SeasonRankActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public final ActivityComponentManager getComponentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Second null test under the lock stops two racing threads from each creating
                    // a manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
