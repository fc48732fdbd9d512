/*
 * Sets the cTypeAdapter field of an existing CTypeUI. injectMembers pulls an adapter from the
 * provider and passes it to the static injectCTypeAdapter, which CTypeUI_Factory also calls after
 * construction.
 */
package com.garvefen.mobirowinglite.ui.competition.type;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CTypeUI_MembersInjector implements MembersInjector<CTypeUI> {
  private final Provider<CTypeAdapter> cTypeAdapterProvider;

  public CTypeUI_MembersInjector(Provider<CTypeAdapter> cTypeAdapterProvider) {
    this.cTypeAdapterProvider = cTypeAdapterProvider;
  }

  public static MembersInjector<CTypeUI> create(Provider<CTypeAdapter> cTypeAdapterProvider) {
    return new CTypeUI_MembersInjector(cTypeAdapterProvider);
  }

  @Override
  public void injectMembers(CTypeUI instance) {
    injectCTypeAdapter(instance, cTypeAdapterProvider.get());
  }

  /**
   * A direct field write with no null check; a repeated call overwrites the previous adapter.
   */
  public static void injectCTypeAdapter(CTypeUI instance, CTypeAdapter cTypeAdapter) {
    instance.cTypeAdapter = cTypeAdapter;
  }
}
