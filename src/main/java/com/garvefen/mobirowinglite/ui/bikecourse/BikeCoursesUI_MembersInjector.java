/*
 * Sets BikeCoursesUI's adapter field, either from a provider through injectMembers or from a given
 * value through the static helper. BikeCoursesUI_Factory reuses the helper right after
 * construction.
 */
package com.garvefen.mobirowinglite.ui.bikecourse;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BikeCoursesUI_MembersInjector implements MembersInjector<BikeCoursesUI> {
  private final Provider<BikeItemCoursesAdapter> bikeItemCoursesAdapterProvider;

  public BikeCoursesUI_MembersInjector(
      Provider<BikeItemCoursesAdapter> bikeItemCoursesAdapterProvider) {
    this.bikeItemCoursesAdapterProvider = bikeItemCoursesAdapterProvider;
  }

  public static MembersInjector<BikeCoursesUI> create(
      Provider<BikeItemCoursesAdapter> bikeItemCoursesAdapterProvider) {
    return new BikeCoursesUI_MembersInjector(bikeItemCoursesAdapterProvider);
  }

  /**
   * Resolves the adapter on each call and replaces any adapter already assigned.
   */
  @Override
  public void injectMembers(BikeCoursesUI instance) {
    injectBikeItemCoursesAdapter(instance, bikeItemCoursesAdapterProvider.get());
  }

  /**
   * Writes the field directly, which works only because BikeCoursesUI is in the same package and
   * the field is not private.
   */
  public static void injectBikeItemCoursesAdapter(
      BikeCoursesUI instance, BikeItemCoursesAdapter bikeItemCoursesAdapter) {
    instance.bikeItemCoursesAdapter = bikeItemCoursesAdapter;
  }
}
