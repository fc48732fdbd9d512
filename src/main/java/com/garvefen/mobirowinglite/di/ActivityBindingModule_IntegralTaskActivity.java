/*
 * Makes IntegralTaskActivity injectable. A subcomponent built on IntegralTaskModule is declared
 * here, and its builder is bound into the class-keyed factory map that dagger.android uses when an
 * instance asks to be injected.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.integral.integraltask.IntegralTaskActivity;
import com.garvefen.mobirowinglite.ui.integral.integraltask.IntegralTaskModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 设置Dagger2 Android
 */
@dagger.Module(subcomponents = ActivityBindingModule_IntegralTaskActivity.IntegralTaskActivitySubcomponent.class)
public abstract class ActivityBindingModule_IntegralTaskActivity {
    private ActivityBindingModule_IntegralTaskActivity() {
    }

    /**
     * The method needs no body, since the builder already implements AndroidInjector.Factory
     * through AndroidInjector.Builder.
     */
    @Binds
    @ClassKey(IntegralTaskActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IntegralTaskActivitySubcomponent.Builder builder);

    @Subcomponent(modules = IntegralTaskModule.class)
    public interface IntegralTaskActivitySubcomponent extends dagger.android.AndroidInjector<IntegralTaskActivity> {
        /**
         * Left empty, because the inherited seedInstance and build calls are enough.
         */
        @Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<IntegralTaskActivity> {
        }

    }
}
