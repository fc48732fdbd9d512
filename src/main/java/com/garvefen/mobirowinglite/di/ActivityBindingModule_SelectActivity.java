/*
 * Makes SelectActivity injectable. A subcomponent that installs SelectModule is declared, and its
 * builder is added to the dagger.android map of injector factories keyed by SelectActivity.class.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.training.select.SelectActivity;
import com.garvefen.mobirowinglite.ui.training.select.SelectModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 设置Dagger2 Android
 */
@dagger.Module(subcomponents = ActivityBindingModule_SelectActivity.SelectActivitySubcomponent.class)
public abstract class ActivityBindingModule_SelectActivity {
    /**
     * Private, because the module is only read through its annotations.
     */
    private ActivityBindingModule_SelectActivity() {
    }

    /**
     * Each injection of a SelectActivity goes through this factory and gets its own subcomponent.
     */
    @Binds
    @ClassKey(SelectActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SelectActivitySubcomponent.Builder builder);

    @Subcomponent(modules = SelectModule.class)
    public interface SelectActivitySubcomponent extends dagger.android.AndroidInjector<SelectActivity> {
        @Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<SelectActivity> {
        }

    }
}
