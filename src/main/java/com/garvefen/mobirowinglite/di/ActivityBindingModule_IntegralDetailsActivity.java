/*
 * Lets dagger.android inject IntegralDetailsActivity. The builder of a subcomponent that installs
 * IntegralDetailsModule is put into a map of injector factories, keyed by the activity class, and
 * dagger.android looks up that map for each instance it injects.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.integral.integraldetails.IntegralDetailsActivity;
import com.garvefen.mobirowinglite.ui.integral.integraldetails.IntegralDetailsModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 设置Dagger2 Android
 */
@dagger.Module(subcomponents = ActivityBindingModule_IntegralDetailsActivity.IntegralDetailsActivitySubcomponent.class)
public abstract class ActivityBindingModule_IntegralDetailsActivity {
    private ActivityBindingModule_IntegralDetailsActivity() {
    }

    /**
     * The map key must be unique within a component, so a second IntegralDetailsActivity key fails
     * the Dagger build.
     */
    @Binds
    @ClassKey(IntegralDetailsActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IntegralDetailsActivitySubcomponent.Builder builder);

    @Subcomponent(modules = IntegralDetailsModule.class)
    public interface IntegralDetailsActivitySubcomponent extends dagger.android.AndroidInjector<IntegralDetailsActivity> {
        /**
         * Its create(instance) first seeds the activity and then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<IntegralDetailsActivity> {
        }

    }
}
