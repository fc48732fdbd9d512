/*
 * Fills HistoryFragment's historyAdapter field: injectMembers asks the stored provider for an
 * adapter on every call and passes it to the static setter. Other code can also call that setter
 * directly to assign an adapter it already has.
 */
package com.garvefen.credit.ui.support;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<HistoryAdapter> historyAdapterProvider;

  public HistoryFragment_MembersInjector(Provider<HistoryAdapter> historyAdapterProvider) {
    this.historyAdapterProvider = historyAdapterProvider;
  }

  public static MembersInjector<HistoryFragment> create(
      Provider<HistoryAdapter> historyAdapterProvider) {
    return new HistoryFragment_MembersInjector(historyAdapterProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    injectHistoryAdapter(instance, historyAdapterProvider.get());
  }

  public static void injectHistoryAdapter(HistoryFragment instance, HistoryAdapter historyAdapter) {
    instance.historyAdapter = historyAdapter;
  }
}
