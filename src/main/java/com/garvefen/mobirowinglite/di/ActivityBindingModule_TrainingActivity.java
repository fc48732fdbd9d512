/*
 * Declares how TrainingActivity is injected: a subcomponent based on TrainingModule, with its
 * Builder registered as the factory for that activity class.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.training.TrainingActivity;
import com.garvefen.mobirowinglite.ui.training.TrainingModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_TrainingActivity.TrainingActivitySubcomponent.class)
public abstract class ActivityBindingModule_TrainingActivity {
  private ActivityBindingModule_TrainingActivity() {}

  /**
   * Binds the Builder as an AndroidInjector.Factory; creating through it first seeds the
   * TrainingActivity instance, so the subcomponent's bindings can depend on that activity.
   */
  @Binds
  @IntoMap
  @ClassKey(TrainingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TrainingActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          TrainingModule.class
      }
  )
  public interface TrainingActivitySubcomponent extends AndroidInjector<TrainingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TrainingActivity> {}
  }
}
