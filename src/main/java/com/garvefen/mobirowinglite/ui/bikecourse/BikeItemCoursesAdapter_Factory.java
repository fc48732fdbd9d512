/*
 * Creates BikeItemCoursesAdapter objects that need no dependencies, through one shared stateless
 * factory.
 */
package com.garvefen.mobirowinglite.ui.bikecourse;

import dagger.internal.Factory;

public final class BikeItemCoursesAdapter_Factory implements Factory<BikeItemCoursesAdapter> {
  /**
   * The factory has no state, so a single instance is reused.
   */
  private static final BikeItemCoursesAdapter_Factory INSTANCE = new BikeItemCoursesAdapter_Factory();

  /**
   * Returns a new adapter on every call, which means each BikeCoursesUI built through a provider
   * backed by this factory gets its own adapter.
   */
  @Override
  public BikeItemCoursesAdapter get() {
    return provideInstance();
  }

  public static BikeItemCoursesAdapter provideInstance() {
    return new BikeItemCoursesAdapter();
  }

  /**
   * Always returns the shared instance.
   */
  public static BikeItemCoursesAdapter_Factory create() {
    return INSTANCE;
  }

  public static BikeItemCoursesAdapter newBikeItemCoursesAdapter() {
    return new BikeItemCoursesAdapter();
  }
}
