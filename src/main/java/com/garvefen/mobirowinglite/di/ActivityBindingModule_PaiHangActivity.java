/*
 * Provides an injector for PaiHangActivity. The subcomponent installs PaiHangModule, and its
 * builder is bound into the AndroidInjector factory map keyed by PaiHangActivity.class.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.paihang.PaiHangActivity;
import com.garvefen.mobirowinglite.ui.paihang.PaiHangModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 设置Dagger2 Android
 */
@dagger.Module(subcomponents = ActivityBindingModule_PaiHangActivity.PaiHangActivitySubcomponent.class)
public abstract class ActivityBindingModule_PaiHangActivity {
    /**
     * Prevents creating an instance of a module that holds only declarations.
     */
    private ActivityBindingModule_PaiHangActivity() {
    }

    @Binds
    @ClassKey(PaiHangActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaiHangActivitySubcomponent.Builder builder);

    /**
     * PaiHangActivity is injected through this interface's inherited inject method, which uses
     * PaiHangModule plus the parent component's bindings.
     */
    @Subcomponent(modules = PaiHangModule.class)
    public interface PaiHangActivitySubcomponent extends dagger.android.AndroidInjector<PaiHangActivity> {
        @Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<PaiHangActivity> {
        }

    }
}
