/*
 * Registers ManagementActivity for dagger.android injection. The nested subcomponent uses
 * ManagementModule, and its builder enters the multibound map of AndroidInjector factories under
 * ManagementActivity.class.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.equ.management.ManagementActivity;
import com.garvefen.mobirowinglite.ui.equ.management.ManagementModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 设置Dagger2 Android
 */
@dagger.Module(subcomponents = ActivityBindingModule_ManagementActivity.ManagementActivitySubcomponent.class)
public abstract class ActivityBindingModule_ManagementActivity {
    private ActivityBindingModule_ManagementActivity() {
    }

    /**
     * Without this map entry, injecting a ManagementActivity finds no factory for its class and
     * fails at run time.
     */
    @Binds
    @ClassKey(ManagementActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManagementActivitySubcomponent.Builder builder);

    /**
     * Bindings in ManagementModule are visible only inside this subcomponent.
     */
    @Subcomponent(modules = ManagementModule.class)
    public interface ManagementActivitySubcomponent extends dagger.android.AndroidInjector<ManagementActivity> {
        @Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<ManagementActivity> {
        }

    }
}
