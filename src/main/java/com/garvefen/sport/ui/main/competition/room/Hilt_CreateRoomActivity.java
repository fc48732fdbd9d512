/*
 * Base activity that has Hilt inject the CreateRoomActivity subclass when its Context becomes
 * available. A listener added in the constructor calls inject(), which fetches the component
 * through a lazily created ActivityComponentManager and calls CreateRoomActivity_GeneratedInjector
 * with the cast activity. componentManager() and generatedComponent() share this manager, and the
 * ViewModel factory is wrapped so Hilt can supply view models.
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

public abstract class Hilt_CreateRoomActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile so the double-checked creation below publishes a complete manager to every thread.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_CreateRoomActivity() {
        _initHiltInternal();
    }

    private void  _initHiltInternal() {
        // Dispatched early in ComponentActivity.onCreate, before the subclass's onCreate body uses
        // injected members.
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
        // Wraps the superclass factory, so only Hilt-bound view models are built by Hilt.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The guard is set first, so only the first call injects.
        if (!injected) {
            injected = true;
            ((CreateRoomActivity_GeneratedInjector) generatedComponent())
                    .injectCreateRoomActivity(
                            (CreateRoomActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public final ActivityComponentManager getComponentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Rechecked inside the lock so racing threads end up sharing one manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
