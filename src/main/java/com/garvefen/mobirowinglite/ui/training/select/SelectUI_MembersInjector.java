/*
 * Assigns the adventureItemAdapter field of an existing SelectUI, either from the stored provider
 * through injectMembers or from a supplied adapter through the static injectAdventureItemAdapter.
 * SelectUI_Factory also uses the static form.
 */
package com.garvefen.mobirowinglite.ui.training.select;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectUI_MembersInjector implements MembersInjector<SelectUI> {
  private final Provider<AdventureItemAdapter> adventureItemAdapterProvider;

  public SelectUI_MembersInjector(Provider<AdventureItemAdapter> adventureItemAdapterProvider) {
    this.adventureItemAdapterProvider = adventureItemAdapterProvider;
  }

  public static MembersInjector<SelectUI> create(
      Provider<AdventureItemAdapter> adventureItemAdapterProvider) {
    return new SelectUI_MembersInjector(adventureItemAdapterProvider);
  }

  @Override
  public void injectMembers(SelectUI instance) {
    injectAdventureItemAdapter(instance, adventureItemAdapterProvider.get());
  }

  public static void injectAdventureItemAdapter(
      SelectUI instance, AdventureItemAdapter adventureItemAdapter) {
    // Direct field write, so the field must be reachable from this package; null is stored without
    // a check.
    instance.adventureItemAdapter = adventureItemAdapter;
  }
}
