/*
 * Sets SummariesFragment's summaryAdapter field from the held provider whenever injectMembers
 * runs. The static injectSummaryAdapter assigns an adapter the caller already has, without a
 * provider.
 */
package com.garvefen.home.ui.summaries;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SummariesFragment_MembersInjector implements MembersInjector<SummariesFragment> {
  private final Provider<SummaryAdapter> summaryAdapterProvider;

  public SummariesFragment_MembersInjector(Provider<SummaryAdapter> summaryAdapterProvider) {
    this.summaryAdapterProvider = summaryAdapterProvider;
  }

  public static MembersInjector<SummariesFragment> create(
      Provider<SummaryAdapter> summaryAdapterProvider) {
    return new SummariesFragment_MembersInjector(summaryAdapterProvider);
  }

  @Override
  public void injectMembers(SummariesFragment instance) {
    // The provider is queried on each call, so whether fragments share an adapter depends on the
    // provider's binding.
    injectSummaryAdapter(instance, summaryAdapterProvider.get());
  }

  public static void injectSummaryAdapter(SummariesFragment instance, SummaryAdapter summaryAdapter) {
    instance.summaryAdapter = summaryAdapter;
  }
}
