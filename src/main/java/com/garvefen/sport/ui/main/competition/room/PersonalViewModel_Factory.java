/*
 * Builds PersonalViewModel instances: get() pulls a PersonalService from the held provider and
 * passes it to newInstance, so each call asks the provider again and returns a new view model.
 */
package com.garvefen.sport.ui.main.competition.room;

import com.garvefen.sport.ui.main.competition.service.PersonalService;

import javax.inject.Provider;

public final class PersonalViewModel_Factory implements Provider {
  private final Provider<PersonalService> personalServiceProvider;

  public PersonalViewModel_Factory(Provider<PersonalService> personalServiceProvider) {
    this.personalServiceProvider = personalServiceProvider;
  }

  @Override
  public PersonalViewModel get() {
    return newInstance(personalServiceProvider.get());
  }

  /**
   * The static create and newInstance let callers build the factory or the view model without
   * calling get().
   */
  public static PersonalViewModel_Factory create(Provider<PersonalService> personalServiceProvider) {
    return new PersonalViewModel_Factory(personalServiceProvider);
  }

  public static PersonalViewModel newInstance(PersonalService personalService) {
    return new PersonalViewModel(personalService);
  }
}
