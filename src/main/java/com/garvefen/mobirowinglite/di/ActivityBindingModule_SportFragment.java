/*
 * Sets up injection for SportFragment: a subcomponent using SportModule is declared, and its
 * Builder is registered as the injector factory for that class.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.main.sport.SportFragment;
import com.garvefen.mobirowinglite.ui.main.sport.SportModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_SportFragment.SportFragmentSubcomponent.class)
public abstract class ActivityBindingModule_SportFragment {
  private ActivityBindingModule_SportFragment() {}

  /**
   * The class-keyed factory map lets one dispatching injector serve many screens; this entry is
   * the one used when a SportFragment asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(SportFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SportFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          SportModule.class
      }
  )
  public interface SportFragmentSubcomponent extends AndroidInjector<SportFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SportFragment> {}
  }
}
