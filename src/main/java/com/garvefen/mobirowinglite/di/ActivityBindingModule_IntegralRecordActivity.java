/*
 * Wires IntegralRecordActivity into dagger.android member injection by declaring a subcomponent
 * and adding its builder, as an injector factory, to a multibound map keyed by
 * IntegralRecordActivity.class.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.integral.integralrecord.IntegralRecordActivity;
import com.garvefen.mobirowinglite.ui.integral.integralrecord.IntegralRecordModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 设置Dagger2 Android
 */
@dagger.Module(subcomponents = ActivityBindingModule_IntegralRecordActivity.IntegralRecordActivitySubcomponent.class)
public abstract class ActivityBindingModule_IntegralRecordActivity {
    /**
     * Never instantiated, because the module holds only abstract bindings.
     */
    private ActivityBindingModule_IntegralRecordActivity() {
    }

    @Binds
    @ClassKey(IntegralRecordActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(IntegralRecordActivitySubcomponent.Builder builder);

    @Subcomponent(modules = IntegralRecordModule.class)
    public interface IntegralRecordActivitySubcomponent extends dagger.android.AndroidInjector<IntegralRecordActivity> {
        @Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<IntegralRecordActivity> {
        }

    }
}
