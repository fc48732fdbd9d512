/*
 * Provides the injector for RoomListActivity. Its subcomponent uses RoomListModule, and the
 * subcomponent's builder is bound as an AndroidInjector factory into the map keyed by
 * RoomListActivity.class.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.competition.roomlist.RoomListActivity;
import com.garvefen.mobirowinglite.ui.competition.roomlist.RoomListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 设置Dagger2 Android
 */
@dagger.Module(subcomponents = ActivityBindingModule_RoomListActivity.RoomListActivitySubcomponent.class)
public abstract class ActivityBindingModule_RoomListActivity {
    private ActivityBindingModule_RoomListActivity() {
    }

    /**
     * The lookup uses the exact runtime class of the injected instance.
     */
    @Binds
    @ClassKey(RoomListActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RoomListActivitySubcomponent.Builder builder);

    @Subcomponent(modules = RoomListModule.class)
    public interface RoomListActivitySubcomponent extends dagger.android.AndroidInjector<RoomListActivity> {
        /**
         * The body is empty because AndroidInjector.Builder provides seedInstance, build and
         * create.
         */
        @Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<RoomListActivity> {
        }

    }
}
