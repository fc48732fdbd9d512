/*
 * Sets SelectUI's adventureItemAdapter field after the object exists. The instance method
 * injectMembers() pulls an adapter from the held provider. The static injectAdventureItemAdapter()
 * assigns a given adapter, and SelectUI_Factory uses it directly.
 */
package com.garvefen.sport.ui.main.select;

import javax.inject.Provider;

import dagger.MembersInjector;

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
    // Asks the provider for an adapter on each call, so injecting twice replaces the field with a
    // fresh provider result.
    injectAdventureItemAdapter(instance, adventureItemAdapterProvider.get());
  }

  public static void injectAdventureItemAdapter(SelectUI instance,
      AdventureItemAdapter adventureItemAdapter) {
    // Plain field write with no checks, so null is stored as given and an earlier value is
    // overwritten.
    instance.adventureItemAdapter = adventureItemAdapter;
  }
}
