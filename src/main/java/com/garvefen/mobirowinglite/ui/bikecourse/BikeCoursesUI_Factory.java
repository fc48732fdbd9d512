/*
 * Produces BikeCoursesUI objects with their adapter field already filled. provideInstance builds
 * the UI through its no-argument constructor and then sets the adapter through
 * BikeCoursesUI_MembersInjector, so field injection runs after construction.
 */
package com.garvefen.mobirowinglite.ui.bikecourse;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BikeCoursesUI_Factory implements Factory<BikeCoursesUI> {
  private final Provider<BikeItemCoursesAdapter> bikeItemCoursesAdapterProvider;

  public BikeCoursesUI_Factory(Provider<BikeItemCoursesAdapter> bikeItemCoursesAdapterProvider) {
    this.bikeItemCoursesAdapterProvider = bikeItemCoursesAdapterProvider;
  }

  @Override
  public BikeCoursesUI get() {
    return provideInstance(bikeItemCoursesAdapterProvider);
  }

  /**
   * Resolves a single adapter per UI; whether adapters are shared across UIs depends on the
   * provider binding.
   */
  public static BikeCoursesUI provideInstance(
      Provider<BikeItemCoursesAdapter> bikeItemCoursesAdapterProvider) {
    BikeCoursesUI instance = new BikeCoursesUI();
    BikeCoursesUI_MembersInjector.injectBikeItemCoursesAdapter(
        instance, bikeItemCoursesAdapterProvider.get());
    return instance;
  }

  public static BikeCoursesUI_Factory create(
      Provider<BikeItemCoursesAdapter> bikeItemCoursesAdapterProvider) {
    return new BikeCoursesUI_Factory(bikeItemCoursesAdapterProvider);
  }

  /**
   * Returns a UI whose adapter has not been injected; call
   * BikeCoursesUI_MembersInjector.injectBikeItemCoursesAdapter before the adapter is used.
   */
  public static BikeCoursesUI newBikeCoursesUI() {
    return new BikeCoursesUI();
  }
}
