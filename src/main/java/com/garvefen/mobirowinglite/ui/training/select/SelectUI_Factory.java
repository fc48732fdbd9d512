/*
 * Creates SelectUI objects by running the no-argument constructor and then filling the adapter
 * field from the provider through SelectUI_MembersInjector's static setter.
 */
package com.garvefen.mobirowinglite.ui.training.select;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectUI_Factory implements Factory<SelectUI> {
  private final Provider<AdventureItemAdapter> adventureItemAdapterProvider;

  public SelectUI_Factory(Provider<AdventureItemAdapter> adventureItemAdapterProvider) {
    this.adventureItemAdapterProvider = adventureItemAdapterProvider;
  }

  @Override
  public SelectUI get() {
    return provideInstance(adventureItemAdapterProvider);
  }

  public static SelectUI provideInstance(
      Provider<AdventureItemAdapter> adventureItemAdapterProvider) {
    SelectUI instance = new SelectUI();
    // The adapter is assigned after construction, so SelectUI's constructor runs before the field
    // is set.
    SelectUI_MembersInjector.injectAdventureItemAdapter(instance, adventureItemAdapterProvider.get());
    return instance;
  }

  public static SelectUI_Factory create(
      Provider<AdventureItemAdapter> adventureItemAdapterProvider) {
    return new SelectUI_Factory(adventureItemAdapterProvider);
  }

  /**
   * Returns an instance with no adapter assigned; the caller must inject it separately.
   */
  public static SelectUI newSelectUI() {
    return new SelectUI();
  }
}
