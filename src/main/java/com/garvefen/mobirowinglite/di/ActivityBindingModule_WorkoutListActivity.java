/*
 * Sets up injection for WorkoutListActivity: a subcomponent with WorkoutListModule is declared,
 * and its Builder is published in the class-keyed injector factory map.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.workout.list.WorkoutListActivity;
import com.garvefen.mobirowinglite.ui.workout.list.WorkoutListModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_WorkoutListActivity.WorkoutListActivitySubcomponent.class)
public abstract class ActivityBindingModule_WorkoutListActivity {
  private ActivityBindingModule_WorkoutListActivity() {}

  /**
   * Having one such abstract binding per screen lets a single dispatching injector pick the right
   * factory by class; this one answers for WorkoutListActivity.
   */
  @Binds
  @IntoMap
  @ClassKey(WorkoutListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WorkoutListActivitySubcomponent.Builder builder);

  @Subcomponent(
      modules = {
          WorkoutListModule.class
      }
  )
  public interface WorkoutListActivitySubcomponent extends AndroidInjector<WorkoutListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkoutListActivity> {}
  }
}
