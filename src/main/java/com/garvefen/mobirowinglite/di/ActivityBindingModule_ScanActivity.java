/*
 * Registers ScanActivity for dagger.android injection through a subcomponent that installs
 * ScanModule. That subcomponent's builder is bound into the factory map under ScanActivity.class.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.equ.scan.ScanActivity;
import com.garvefen.mobirowinglite.ui.equ.scan.ScanModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 设置Dagger2 Android
 */
@dagger.Module(subcomponents = ActivityBindingModule_ScanActivity.ScanActivitySubcomponent.class)
public abstract class ActivityBindingModule_ScanActivity {
    private ActivityBindingModule_ScanActivity() {
    }

    /**
     * Duplicate ScanActivity keys in one component fail the Dagger build.
     */
    @Binds
    @ClassKey(ScanActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ScanActivitySubcomponent.Builder builder);

    @Subcomponent(modules = ScanModule.class)
    public interface ScanActivitySubcomponent extends AndroidInjector<ScanActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ScanActivity> {
        }

    }
}
