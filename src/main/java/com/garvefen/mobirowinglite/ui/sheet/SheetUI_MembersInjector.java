/*
 * Sets the sheetAdapter field of an existing SheetUI. The value comes either from a stored
 * provider through injectMembers or from the caller through the static injectSheetAdapter.
 */
package com.garvefen.mobirowinglite.ui.sheet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SheetUI_MembersInjector implements MembersInjector<SheetUI> {
  private final Provider<SheetAdapter> sheetAdapterProvider;

  public SheetUI_MembersInjector(Provider<SheetAdapter> sheetAdapterProvider) {
    this.sheetAdapterProvider = sheetAdapterProvider;
  }

  public static MembersInjector<SheetUI> create(Provider<SheetAdapter> sheetAdapterProvider) {
    return new SheetUI_MembersInjector(sheetAdapterProvider);
  }

  @Override
  public void injectMembers(SheetUI instance) {
    injectSheetAdapter(instance, sheetAdapterProvider.get());
  }

  /**
   * Writes the field directly, replacing any adapter already there. SheetUI_Factory uses this same
   * method after constructing a SheetUI.
   */
  public static void injectSheetAdapter(SheetUI instance, SheetAdapter sheetAdapter) {
    instance.sheetAdapter = sheetAdapter;
  }
}
