/*
 * Makes MyFragment injectable through dagger.android. A subcomponent on MyModule is declared, and
 * its builder is stored in the class-keyed injector factory map.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.main.my.MyFragment;
import com.garvefen.mobirowinglite.ui.main.my.MyModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 设置Dagger2 Android
 */
@dagger.Module(subcomponents = ActivityBindingModule_MyFragment.MyFragmentSubcomponent.class)
public abstract class ActivityBindingModule_MyFragment {
    private ActivityBindingModule_MyFragment() {
    }

    /**
     * The entry key is MyFragment.class, and the value builds one subcomponent per injected
     * fragment.
     */
    @Binds
    @ClassKey(MyFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = MyModule.class)
    public interface MyFragmentSubcomponent extends dagger.android.AndroidInjector<MyFragment> {
        /**
         * Has no members of its own, because AndroidInjector.Builder supplies the factory
         * behavior.
         */
        @Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<MyFragment> {
        }

    }
}
