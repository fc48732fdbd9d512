/*
 * Registers TrainingEditActivity for injection through a subcomponent that uses
 * TrainingEditModule, offered to the parent graph by the subcomponents list on the module
 * annotation.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.training.edit.TrainingEditActivity;
import com.garvefen.mobirowinglite.ui.training.edit.TrainingEditModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_TrainingEditActivity.TrainingEditActivitySubcomponent.class)
public abstract class ActivityBindingModule_TrainingEditActivity {
  private ActivityBindingModule_TrainingEditActivity() {}

  /**
   * The entry under TrainingEditActivity.class is found by class lookup at injection time; without
   * it there is no factory for that activity and the dispatching injector throws.
   */
  @Binds
  @IntoMap
  @ClassKey(TrainingEditActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TrainingEditActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          TrainingEditModule.class
      }
  )
  public interface TrainingEditActivitySubcomponent extends AndroidInjector<TrainingEditActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TrainingEditActivity> {}
  }
}
