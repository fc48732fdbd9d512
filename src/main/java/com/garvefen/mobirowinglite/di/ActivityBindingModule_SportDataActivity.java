/*
 * Sets up injection for SportDataActivity: the nested subcomponent draws its bindings from
 * SportDataModule, and the abstract binding below exposes its Builder as the injector factory.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.sportdata.SportDataActivity;
import com.garvefen.mobirowinglite.ui.sportdata.SportDataModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_SportDataActivity.SportDataActivitySubcomponent.class)
public abstract class ActivityBindingModule_SportDataActivity {
  private ActivityBindingModule_SportDataActivity() {}

  /**
   * A Binds method needs no body and no instance, so the class can stay abstract with a private
   * constructor; the entry joins the class-keyed factory map under SportDataActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(SportDataActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SportDataActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          SportDataModule.class
      }
  )
  public interface SportDataActivitySubcomponent extends AndroidInjector<SportDataActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SportDataActivity> {}
  }
}
