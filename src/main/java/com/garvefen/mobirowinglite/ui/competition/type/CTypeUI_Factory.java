/*
 * Creates CTypeUI objects by constructing them with no arguments and then setting their
 * cTypeAdapter field through CTypeUI_MembersInjector.
 */
package com.garvefen.mobirowinglite.ui.competition.type;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CTypeUI_Factory implements Factory<CTypeUI> {
  private final Provider<CTypeAdapter> cTypeAdapterProvider;

  public CTypeUI_Factory(Provider<CTypeAdapter> cTypeAdapterProvider) {
    this.cTypeAdapterProvider = cTypeAdapterProvider;
  }

  @Override
  public CTypeUI get() {
    return provideInstance(cTypeAdapterProvider);
  }

  public static CTypeUI provideInstance(Provider<CTypeAdapter> cTypeAdapterProvider) {
    // The adapter is not yet available inside the CTypeUI constructor, because injection happens
    // after it returns.
    CTypeUI instance = new CTypeUI();
    CTypeUI_MembersInjector.injectCTypeAdapter(instance, cTypeAdapterProvider.get());
    return instance;
  }

  public static CTypeUI_Factory create(Provider<CTypeAdapter> cTypeAdapterProvider) {
    return new CTypeUI_Factory(cTypeAdapterProvider);
  }

  /**
   * Leaves cTypeAdapter unset on the returned instance.
   */
  public static CTypeUI newCTypeUI() {
    return new CTypeUI();
  }
}
