/*
 * Lets MoreActivity receive injected members. A subcomponent with MoreModule is declared, and its
 * builder is put into the injector factory map under MoreActivity.class.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.equ.more.MoreActivity;
import com.garvefen.mobirowinglite.ui.equ.more.MoreModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 设置Dagger2 Android
 */
@dagger.Module(subcomponents = ActivityBindingModule_MoreActivity.MoreActivitySubcomponent.class)
public abstract class ActivityBindingModule_MoreActivity {
    private ActivityBindingModule_MoreActivity() {
    }

    /**
     * Only one entry per class key is allowed in the same component's map.
     */
    @Binds
    @ClassKey(MoreActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MoreActivitySubcomponent.Builder builder);

    /**
     * The MoreActivity seeded by the builder can itself be injected into MoreModule's providers.
     */
    @Subcomponent(modules = MoreModule.class)
    public interface MoreActivitySubcomponent extends dagger.android.AndroidInjector<MoreActivity> {
        @Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<MoreActivity> {
        }

    }
}
