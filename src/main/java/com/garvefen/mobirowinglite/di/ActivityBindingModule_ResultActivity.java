/*
 * Lets dagger.android inject ResultActivity by declaring a subcomponent that installs ResultModule
 * and binding its builder into the injector factory map keyed by ResultActivity.class.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.result.ResultActivity;
import com.garvefen.mobirowinglite.ui.result.ResultModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 设置Dagger2 Android
 */
@dagger.Module(subcomponents = ActivityBindingModule_ResultActivity.ResultActivitySubcomponent.class)
public abstract class ActivityBindingModule_ResultActivity {
    /**
     * Private, because the abstract module is never instantiated.
     */
    private ActivityBindingModule_ResultActivity() {
    }

    @Binds
    @ClassKey(ResultActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ResultActivitySubcomponent.Builder builder);

    /**
     * Every dependency ResultActivity requests must be bound in ResultModule or in an ancestor
     * component, or the Dagger build fails.
     */
    @Subcomponent(modules = ResultModule.class)
    public interface ResultActivitySubcomponent extends dagger.android.AndroidInjector<ResultActivity> {
        @Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<ResultActivity> {
        }

    }
}
