/*
 * Registers ShareActivity with dagger.android. A subcomponent that installs ShareModule is
 * declared, and its builder is bound as an injector factory under ShareActivity.class in the
 * multibound map.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.share.ShareActivity;
import com.garvefen.mobirowinglite.ui.share.ShareModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 设置Dagger2 Android
 */
@dagger.Module(subcomponents = ActivityBindingModule_ShareActivity.ShareActivitySubcomponent.class)
public abstract class ActivityBindingModule_ShareActivity {
    private ActivityBindingModule_ShareActivity() {
    }

    @Binds
    @ClassKey(ShareActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShareActivitySubcomponent.Builder builder);

    @Subcomponent(modules = ShareModule.class)
    public interface ShareActivitySubcomponent extends dagger.android.AndroidInjector<ShareActivity> {
        /**
         * Its create(activity) seeds the instance and then returns a new subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<ShareActivity> {
        }

    }
}
