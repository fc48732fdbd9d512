/*
 * Produces a ready SheetUI by constructing it and then injecting its SheetAdapter through
 * SheetUI_MembersInjector. get() and provideInstance return a fully injected object. newSheetUI
 * only constructs, leaving the adapter unset until someone injects it.
 */
package com.garvefen.mobirowinglite.ui.sheet;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SheetUI_Factory implements Factory<SheetUI> {
  private final Provider<SheetAdapter> sheetAdapterProvider;

  public SheetUI_Factory(Provider<SheetAdapter> sheetAdapterProvider) {
    this.sheetAdapterProvider = sheetAdapterProvider;
  }

  @Override
  public SheetUI get() {
    return provideInstance(sheetAdapterProvider);
  }

  public static SheetUI provideInstance(Provider<SheetAdapter> sheetAdapterProvider) {
    SheetUI instance = new SheetUI();
    // The adapter is assigned after construction, so the SheetUI constructor cannot rely on
    // sheetAdapter being set.
    SheetUI_MembersInjector.injectSheetAdapter(instance, sheetAdapterProvider.get());
    return instance;
  }

  public static SheetUI_Factory create(Provider<SheetAdapter> sheetAdapterProvider) {
    return new SheetUI_Factory(sheetAdapterProvider);
  }

  /**
   * The returned object has no adapter yet.
   */
  public static SheetUI newSheetUI() {
    return new SheetUI();
  }
}
