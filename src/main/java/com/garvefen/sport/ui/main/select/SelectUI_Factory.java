/*
 * Builds SelectUI objects that need field injection. get() constructs with no arguments and then
 * sets the adventureItemAdapter field through SelectUI_MembersInjector. A caller of newInstance()
 * alone gets an object whose field is still unset.
 */
package com.garvefen.sport.ui.main.select;

import javax.inject.Provider;

public final class SelectUI_Factory implements Provider {
  private final Provider<AdventureItemAdapter> adventureItemAdapterProvider;

  public SelectUI_Factory(Provider<AdventureItemAdapter> adventureItemAdapterProvider) {
    this.adventureItemAdapterProvider = adventureItemAdapterProvider;
  }

  @Override
  public SelectUI get() {
    SelectUI instance = newInstance();
    // Must run after construction, because the adapter is set on a field rather than passed to the
    // constructor. Each get() asks the provider for an adapter.
    SelectUI_MembersInjector.injectAdventureItemAdapter(instance, adventureItemAdapterProvider.get());
    return instance;
  }

  public static SelectUI_Factory create(
      Provider<AdventureItemAdapter> adventureItemAdapterProvider) {
    return new SelectUI_Factory(adventureItemAdapterProvider);
  }

  public static SelectUI newInstance() {
    return new SelectUI();
  }
}
