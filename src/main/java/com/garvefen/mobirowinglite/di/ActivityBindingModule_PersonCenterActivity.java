/*
 * Hooks PersonCenterActivity into dagger.android. A subcomponent that installs PersonCenterModule
 * is declared, and its builder is added as an AndroidInjector factory to the map keyed by
 * PersonCenterActivity.class.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.personcenter.PersonCenterActivity;
import com.garvefen.mobirowinglite.ui.personcenter.PersonCenterModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 设置Dagger2 Android
 */
@dagger.Module(subcomponents = ActivityBindingModule_PersonCenterActivity.PersonCenterActivitySubcomponent.class)
public abstract class ActivityBindingModule_PersonCenterActivity {
    private ActivityBindingModule_PersonCenterActivity() {
    }

    /**
     * If this entry is removed, injecting PersonCenterActivity fails at run time because its class
     * has no factory.
     */
    @Binds
    @ClassKey(PersonCenterActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PersonCenterActivitySubcomponent.Builder builder);

    @Subcomponent(modules = PersonCenterModule.class)
    public interface PersonCenterActivitySubcomponent extends dagger.android.AndroidInjector<PersonCenterActivity> {
        /**
         * The inherited seedInstance binds the activity inside the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<PersonCenterActivity> {
        }

    }
}
