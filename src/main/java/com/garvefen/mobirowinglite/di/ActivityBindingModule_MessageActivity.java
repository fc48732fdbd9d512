/*
 * Binds an injector for MessageActivity into dagger.android's class-keyed factory map, with a
 * subcomponent that installs MessageModule to supply that activity's dependencies.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.main.circle.messagedetails.MessageActivity;
import com.garvefen.mobirowinglite.ui.main.circle.messagedetails.MessageModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * 设置Dagger2 Android
 */
@dagger.Module(subcomponents = ActivityBindingModule_MessageActivity.MessageActivitySubcomponent.class)
public abstract class ActivityBindingModule_MessageActivity {
    private ActivityBindingModule_MessageActivity() {
    }

    /**
     * The parameter is the subcomponent builder, which Dagger exposes as the value for the key
     * MessageActivity.class.
     */
    @Binds
    @ClassKey(MessageActivity.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessageActivitySubcomponent.Builder builder);

    @Subcomponent(modules = MessageModule.class)
    public interface MessageActivitySubcomponent extends dagger.android.AndroidInjector<MessageActivity> {
        /**
         * Extending AndroidInjector.Builder gives create(instance), which seeds the activity
         * before building.
         */
        @Subcomponent.Builder
        abstract class Builder extends dagger.android.AndroidInjector.Builder<MessageActivity> {
        }

    }
}
