/*
 * Makes WXEntryActivity injectable through a subcomponent that lists no modules, so it can supply
 * only what the parent graph already provides.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.wxapi.WXEntryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_WxEntryActivity.WXEntryActivitySubcomponent.class)
public abstract class ActivityBindingModule_WxEntryActivity {
  private ActivityBindingModule_WxEntryActivity() {}

  /**
   * The Builder is stored under WXEntryActivity.class in the injector factory map and is looked up
   * when that activity is injected.
   */
  @Binds
  @IntoMap
  @ClassKey(WXEntryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WXEntryActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface WXEntryActivitySubcomponent extends AndroidInjector<WXEntryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WXEntryActivity> {}
  }
}
