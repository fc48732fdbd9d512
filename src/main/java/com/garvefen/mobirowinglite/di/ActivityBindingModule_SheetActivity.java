/*
 * Wires SheetActivity into injection: a subcomponent using SheetModule is declared, and its
 * Builder is offered as the injector factory for that class.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.sheet.SheetActivity;
import com.garvefen.mobirowinglite.ui.sheet.SheetModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_SheetActivity.SheetActivitySubcomponent.class)
public abstract class ActivityBindingModule_SheetActivity {
  private ActivityBindingModule_SheetActivity() {}

  /**
   * The Builder is added to a class-keyed map of injector factories, and a request to inject a
   * SheetActivity looks up this entry by the instance's class.
   */
  @Binds
  @IntoMap
  @ClassKey(SheetActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SheetActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          SheetModule.class
      }
  )
  public interface SheetActivitySubcomponent extends AndroidInjector<SheetActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SheetActivity> {}
  }
}
