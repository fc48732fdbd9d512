/*
 * Sets WeekFragment's recordAdapter field from the held provider whenever injectMembers runs. The
 * static injectRecordAdapter assigns a given adapter directly, without a provider.
 */
package com.garvefen.home.ui.records.week;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeekFragment_MembersInjector implements MembersInjector<WeekFragment> {
  private final Provider<RecordAdapter> recordAdapterProvider;

  public WeekFragment_MembersInjector(Provider<RecordAdapter> recordAdapterProvider) {
    this.recordAdapterProvider = recordAdapterProvider;
  }

  public static MembersInjector<WeekFragment> create(
      Provider<RecordAdapter> recordAdapterProvider) {
    return new WeekFragment_MembersInjector(recordAdapterProvider);
  }

  @Override
  public void injectMembers(WeekFragment instance) {
    // The provider is queried on each call, so sharing of adapters follows the provider's binding.
    injectRecordAdapter(instance, recordAdapterProvider.get());
  }

  public static void injectRecordAdapter(WeekFragment instance, RecordAdapter recordAdapter) {
    instance.recordAdapter = recordAdapter;
  }
}
