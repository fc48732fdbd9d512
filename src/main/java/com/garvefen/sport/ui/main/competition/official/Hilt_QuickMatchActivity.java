/*
 * Base activity that has Hilt inject the QuickMatchActivity subclass as soon as a Context becomes
 * available. The constructor registers a listener that calls inject(). inject() gets the activity
 * component through a lazily built ActivityComponentManager and hands the cast activity to
 * QuickMatchActivity_GeneratedInjector. The same manager backs componentManager() and
 * generatedComponent(), and the default ViewModel factory is wrapped so Hilt can supply view
 * models.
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

public abstract class Hilt_QuickMatchActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile, so the unlocked null test in getComponentManagerInternal sees a fully constructed
     * manager that another thread published.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public Hilt_QuickMatchActivity() {
        _initHiltInternal();
    }

    private void  _initHiltInternal() {
        // androidx dispatches this listener early in ComponentActivity.onCreate, so injected
        // fields are set before the subclass's onCreate body reads them.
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
        // Hilt view models come from the Hilt factory, and any other ViewModel class falls through
        // to the superclass factory passed here.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the injector runs, so a repeated call, for example from another
        // context callback, does not inject twice.
        if (!injected) {
            injected = true;
            ((QuickMatchActivity_GeneratedInjector) generatedComponent())
                    .injectQuickMatchActivity(
                            (QuickMatchActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    public final ActivityComponentManager getComponentManagerInternal() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Second check under the lock, so two threads racing past the first check still
                // create only one manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
