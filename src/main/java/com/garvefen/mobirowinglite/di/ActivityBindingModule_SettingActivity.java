/*
 * Adds SettingActivity to dagger.android injection. This module declares a subcomponent based on
 * SettingModule and binds its builder into the class-keyed AndroidInjector factory map.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.setting.SettingActivity;
import com.garvefen.mobirowinglite.ui.setting.SettingModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 设置Dagger2 Android
 */
@dagger.Module(subcomponents = ActivityBindingModule_SettingActivity.SettingActivitySubcomponent.class)
public abstract class ActivityBindingModule_SettingActivity {
    private ActivityBindingModule_SettingActivity() {
    }

    /**
     * Without this entry, injecting SettingActivity fails at run time because its class has no
     * factory.
     */
    @Binds
    @ClassKey(SettingActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingActivitySubcomponent.Builder builder);

    @Subcomponent(modules = SettingModule.class)
    public interface SettingActivitySubcomponent extends dagger.android.AndroidInjector<SettingActivity> {
        /**
         * seedInstance makes the activity itself a binding inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<SettingActivity> {
        }

    }
}
