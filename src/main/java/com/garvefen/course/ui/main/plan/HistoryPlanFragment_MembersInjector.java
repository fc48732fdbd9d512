/*
 * Fills the mAdapter field of a HistoryPlanFragment with an adapter drawn from the held provider.
 * injectMembers asks the provider once on each call, so whether a fresh adapter is created depends
 * on that provider.
 */
package com.garvefen.course.ui.main.plan;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HistoryPlanFragment_MembersInjector implements MembersInjector<HistoryPlanFragment> {
  private final Provider<HistoryPlanAdapter> mAdapterProvider;

  public HistoryPlanFragment_MembersInjector(Provider<HistoryPlanAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<HistoryPlanFragment> create(
      Provider<HistoryPlanAdapter> mAdapterProvider) {
    return new HistoryPlanFragment_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(HistoryPlanFragment instance) {
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(HistoryPlanFragment instance, HistoryPlanAdapter mAdapter) {
    // Assigns the field directly, so mAdapter must stay non-private and visible to this package.
    instance.mAdapter = mAdapter;
  }
}
