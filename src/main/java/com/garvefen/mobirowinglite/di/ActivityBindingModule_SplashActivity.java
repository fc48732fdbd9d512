/*
 * Lets SplashActivity be injected by declaring a subcomponent backed by SplashModule and
 * registering its Builder as that activity's injector factory.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.splash.SplashActivity;
import com.garvefen.mobirowinglite.ui.splash.SplashModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_SplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBindingModule_SplashActivity {
  private ActivityBindingModule_SplashActivity() {}

  /**
   * The map entry keyed by SplashActivity.class points to the Builder, which acts as the factory:
   * it takes the activity instance, then builds the subcomponent that injects it.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          SplashModule.class
      }
  )
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
