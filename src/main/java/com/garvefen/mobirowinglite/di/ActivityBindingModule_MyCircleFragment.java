/*
 * Registers MyCircleFragment, a fragment rather than an activity, for dagger.android injection. A
 * subcomponent installs CircleModule, and that subcomponent's builder is added to the factory map
 * under MyCircleFragment.class.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.mycircle.CircleModule;
import com.garvefen.mobirowinglite.ui.mycircle.MyCircleFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 设置Dagger2 Android
 */
@dagger.Module(subcomponents = ActivityBindingModule_MyCircleFragment.MyCircleFragmentSubcomponent.class)
public abstract class ActivityBindingModule_MyCircleFragment {
    private ActivityBindingModule_MyCircleFragment() {
    }

    /**
     * The key is the fragment class, so this entry is used when the fragment itself is injected,
     * not its host activity.
     */
    @Binds
    @ClassKey(MyCircleFragment.class)
    @IntoMap
    abstract dagger.android.AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyCircleFragmentSubcomponent.Builder builder);

    @Subcomponent(modules = CircleModule.class)
    public interface MyCircleFragmentSubcomponent extends dagger.android.AndroidInjector<MyCircleFragment> {
        /**
         * Its create(fragment) seeds the instance and then builds the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<MyCircleFragment> {
        }

    }
}
