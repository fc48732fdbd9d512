/*
 * Adds an injector for MainActivity to the dagger.android factory map under MainActivity.class,
 * backed by a subcomponent that installs MainModule.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.main.MainActivity;
import com.garvefen.mobirowinglite.ui.main.MainModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 设置Dagger2 Android
 */
@dagger.Module(subcomponents = ActivityBindingModule_MainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_MainActivity {
    /**
     * Private so that the module class itself is never created.
     */
    private ActivityBindingModule_MainActivity() {
    }

    /**
     * Each injection goes through this factory, and each create call builds its own subcomponent.
     */
    @Binds
    @ClassKey(MainActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

    @Subcomponent(modules = MainModule.class)
    public interface MainActivitySubcomponent extends dagger.android.AndroidInjector<MainActivity> {
        @Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<MainActivity> {
        }

    }
}
