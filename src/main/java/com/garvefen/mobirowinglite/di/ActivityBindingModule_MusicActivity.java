/*
 * Provides the dagger.android injector for MusicActivity. Its subcomponent installs MusicModule,
 * and the subcomponent's builder is bound into the class-keyed AndroidInjector factory map.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.music.MusicActivity;
import com.garvefen.mobirowinglite.ui.music.MusicModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 设置Dagger2 Android
 */
@dagger.Module(subcomponents = ActivityBindingModule_MusicActivity.MusicActivitySubcomponent.class)
public abstract class ActivityBindingModule_MusicActivity {
    /**
     * Private and never called, because Dagger reads this module only through its annotations.
     */
    private ActivityBindingModule_MusicActivity() {
    }

    /**
     * Looked up by the concrete class of the instance being injected, here MusicActivity.class.
     */
    @Binds
    @ClassKey(MusicActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MusicActivitySubcomponent.Builder builder);

    @Subcomponent(modules = MusicModule.class)
    public interface MusicActivitySubcomponent extends dagger.android.AndroidInjector<MusicActivity> {
        @Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<MusicActivity> {
        }

    }
}
