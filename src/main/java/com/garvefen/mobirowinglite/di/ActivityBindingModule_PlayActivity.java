/*
 * Registers PlayActivity with dagger.android by declaring a subcomponent based on PlayModule and
 * binding its builder into the class-keyed injector factory map.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.play.PlayActivity;
import com.garvefen.mobirowinglite.ui.play.PlayModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 设置Dagger2 Android
 */
@dagger.Module(subcomponents = ActivityBindingModule_PlayActivity.PlayActivitySubcomponent.class)
public abstract class ActivityBindingModule_PlayActivity {
    private ActivityBindingModule_PlayActivity() {
    }

    /**
     * This is the map value for PlayActivity.class, and a duplicate key elsewhere in the same
     * component stops the Dagger build.
     */
    @Binds
    @ClassKey(PlayActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayActivitySubcomponent.Builder builder);

    @Subcomponent(modules = PlayModule.class)
    public interface PlayActivitySubcomponent extends dagger.android.AndroidInjector<PlayActivity> {
        /**
         * Each create call seeds one activity and builds a new subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<PlayActivity> {
        }

    }
}
