/*
 * Registers WorkoutInfoActivity in the injector map through a subcomponent whose bindings come
 * from WorkoutInfoModule.
 */
package com.garvefen.mobirowinglite.di;

import com.garvefen.mobirowinglite.ui.workout.info.WorkoutInfoActivity;
import com.garvefen.mobirowinglite.ui.workout.info.WorkoutInfoModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_WorkoutInfoActivity.WorkoutInfoActivitySubcomponent.class)
public abstract class ActivityBindingModule_WorkoutInfoActivity {
  private ActivityBindingModule_WorkoutInfoActivity() {}

  /**
   * The Builder serves as the class-keyed AndroidInjector.Factory: it receives the
   * WorkoutInfoActivity, seeds it into the subcomponent, builds it and injects the activity's
   * members.
   */
  @Binds
  @IntoMap
  @ClassKey(WorkoutInfoActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WorkoutInfoActivitySubcomponent.Builder builder);

  /**
   * Bindings from WorkoutInfoModule exist only inside this subcomponent and may depend on the
   * seeded activity.
   */
  @Subcomponent(
      modules = {
          WorkoutInfoModule.class
      }
  )
  public interface WorkoutInfoActivitySubcomponent extends AndroidInjector<WorkoutInfoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorkoutInfoActivity> {}
  }
}
