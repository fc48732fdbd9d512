/*
 * Fills PersonalSportsDataFragment's sportMonthAdapter field from the held provider each time
 * injectMembers runs. The static injectSportMonthAdapter does the bare assignment, so a caller
 * that already has an adapter can set it without going through a provider.
 */
package com.garvefen.home.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalSportsDataFragment_MembersInjector implements MembersInjector<PersonalSportsDataFragment> {
  private final Provider<SportMonthAdapter> sportMonthAdapterProvider;

  public PersonalSportsDataFragment_MembersInjector(
      Provider<SportMonthAdapter> sportMonthAdapterProvider) {
    this.sportMonthAdapterProvider = sportMonthAdapterProvider;
  }

  public static MembersInjector<PersonalSportsDataFragment> create(
      Provider<SportMonthAdapter> sportMonthAdapterProvider) {
    return new PersonalSportsDataFragment_MembersInjector(sportMonthAdapterProvider);
  }

  @Override
  public void injectMembers(PersonalSportsDataFragment instance) {
    // The provider is asked again on every call, so whether fragments share an adapter depends on
    // how that provider is bound.
    injectSportMonthAdapter(instance, sportMonthAdapterProvider.get());
  }

  public static void injectSportMonthAdapter(PersonalSportsDataFragment instance,
      SportMonthAdapter sportMonthAdapter) {
    instance.sportMonthAdapter = sportMonthAdapter;
  }
}
