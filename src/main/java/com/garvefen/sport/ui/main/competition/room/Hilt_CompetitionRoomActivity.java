/*
 * Base activity that has Hilt inject the CompetitionRoomActivity subclass once a Context is
 * available. Its constructor registers a listener that calls inject(), which resolves the
 * component through a lazily built ActivityComponentManager and passes the cast activity to
 * CompetitionRoomActivity_GeneratedInjector. That single manager also answers componentManager()
 * and generatedComponent(), and getDefaultViewModelProviderFactory wraps the default so Hilt can
 * create view models.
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

public abstract class Hilt_CompetitionRoomActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile makes the unlocked read in getComponentManagerInternal safe against seeing a
     * half-built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_CompetitionRoomActivity() {
        _initHiltInternal();
    }

    private void  _initHiltInternal() {
        // Runs early in ComponentActivity.onCreate, so injected fields are populated before the
        // subclass's own onCreate code.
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
        // Hilt-bound view models come from Hilt, and all other classes are delegated to the
        // superclass factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Set before the injector call, so repeated calls do nothing.
        if (!injected) {
            injected = true;
            ((CompetitionRoomActivity_GeneratedInjector) generatedComponent())
                    .injectCompetitionRoomActivity(
                            (CompetitionRoomActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public final ActivityComponentManager getComponentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Second check under the lock keeps concurrent first calls from creating two
                    // managers.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
