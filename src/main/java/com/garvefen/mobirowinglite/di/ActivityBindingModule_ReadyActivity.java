/*
 * Registers an injector for RoomActivity. A subcomponent that installs RoomModule is declared, and
 * its builder goes into dagger.android's factory map under RoomActivity.class.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.competition.room.RoomActivity;
import com.garvefen.mobirowinglite.ui.competition.room.RoomModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 设置Dagger2 Android
 */
@dagger.Module(subcomponents = ActivityBindingModule_ReadyActivity.RoomActivitySubcomponent.class)
public abstract class ActivityBindingModule_ReadyActivity {
    private ActivityBindingModule_ReadyActivity() {
    }

    /**
     * The key is RoomActivity.class, so this entry serves the injection of RoomActivity instances.
     */
    @Binds
    @ClassKey(RoomActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RoomActivitySubcomponent.Builder builder);

    @Subcomponent(modules = RoomModule.class)
    public interface RoomActivitySubcomponent extends dagger.android.AndroidInjector<RoomActivity> {
        /**
         * Its create(activity) seeds the RoomActivity and then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<RoomActivity> {
        }

    }
}
