/*
 * Base for SelectActivity that hooks Hilt injection into startup. It extends a presenter-based
 * BaseActivity, so it carries that class's view type V and presenter type P. The constructor's
 * listener calls inject() when a context becomes available. inject() gets the component from a
 * lazily created ActivityComponentManager, casts it to SelectActivity_GeneratedInjector and
 * injects the activity, only once. The default ViewModel factory is wrapped for Hilt-bound view
 * models.
 */
package com.garvefen.sport.ui.main.select;

import androidx.activity.contextaware.OnContextAvailableListener;

import android.content.Context;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import com.garvefen.fitnessbase.oldbase.BaseActivity;
import com.garvefen.fitnessbase.oldbase.BasePresenter;
import com.garvefen.fitnessbase.oldbase.BaseView;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectActivity<V extends BaseView<?>, P extends BasePresenter<V>> extends BaseActivity<V, P> implements GeneratedComponentManagerHolder {
    /**
     * Filled in lazily by activityComponentManager(). Volatile lets the unlocked fast-path read
     * see a completely constructed manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Marked true before the injector call, so later inject() calls do nothing, even if the first
     * call threw.
     */
    private boolean injected = false;

    public Hilt_SelectActivity() {
        super();
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Fires from the activity's onCreate, so injected fields are ready once a subclass's
        // super.onCreate returns.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager(
            ) {
        // The outer null check skips locking after setup. The inner one, under
        // componentManagerLock, ensures only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Not final, so subclasses may return another manager. It is reached at most once per
     * activity.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager(
            ) {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return activityComponentManager().generatedComponent();
    }

    public GeneratedComponentManager componentManager() {
        return activityComponentManager();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((SelectActivity_GeneratedInjector) generatedComponent()).injectSelectActivity(UnsafeCasts.<SelectActivity>unsafeCast(this));
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory: Hilt builds its bound view models, and the wrapped factory
        // handles the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
