/*
 * Sets up injection for TypeActivity with a subcomponent backed by TypeModule, whose Builder
 * becomes that activity's injector factory.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.equ.type.TypeActivity;
import com.garvefen.mobirowinglite.ui.equ.type.TypeModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_TypeActivity.TypeActivitySubcomponent.class)
public abstract class ActivityBindingModule_TypeActivity {
  private ActivityBindingModule_TypeActivity() {}

  /**
   * Only the Builder is bound here; the subcomponent interface adds no methods of its own and
   * inherits inject from AndroidInjector.
   */
  @Binds
  @IntoMap
  @ClassKey(TypeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TypeActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          TypeModule.class
      }
  )
  public interface TypeActivitySubcomponent extends AndroidInjector<TypeActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TypeActivity> {}
  }
}
