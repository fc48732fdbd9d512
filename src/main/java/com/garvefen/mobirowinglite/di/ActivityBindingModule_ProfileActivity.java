/*
 * Provides ProfileActivity's injector. The nested subcomponent installs ProfileModule, and the
 * module puts that subcomponent's builder into the dagger.android factory map under
 * ProfileActivity.class.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.profile.ProfileActivity;
import com.garvefen.mobirowinglite.ui.profile.ProfileModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 设置Dagger2 Android
 */
@dagger.Module(subcomponents = ActivityBindingModule_ProfileActivity.ProfileActivitySubcomponent.class)
public abstract class ActivityBindingModule_ProfileActivity {
    /**
     * Never constructed, because only the annotations matter.
     */
    private ActivityBindingModule_ProfileActivity() {
    }

    @Binds
    @ClassKey(ProfileActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProfileActivitySubcomponent.Builder builder);

    @Subcomponent(modules = ProfileModule.class)
    public interface ProfileActivitySubcomponent extends dagger.android.AndroidInjector<ProfileActivity> {
        @Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<ProfileActivity> {
        }

    }
}
