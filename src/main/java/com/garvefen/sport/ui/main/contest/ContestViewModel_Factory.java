/*
 * Builds ContestViewModel instances for Dagger. The instance method get pulls a service and a
 * model from the two stored providers on every call. The static newInstance lets callers pass
 * dependencies they already hold.
 */
package com.garvefen.sport.ui.main.contest;

import com.garvefen.sport.data.api.service.EMModel;
import com.garvefen.sport.data.api.service.NewCompetitionService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ContestViewModel_Factory implements Provider<ContestViewModel> {
  private final Provider<NewCompetitionService> newCompetitionServiceProvider;

  private final Provider<EMModel> emModelProvider;

  public ContestViewModel_Factory(Provider<NewCompetitionService> newCompetitionServiceProvider,
      Provider<EMModel> emModelProvider) {
    this.newCompetitionServiceProvider = newCompetitionServiceProvider;
    this.emModelProvider = emModelProvider;
  }

  @Override
  public ContestViewModel get() {
    // Both providers are asked again on each call, so whether the service and model are shared
    // between view models depends on how those providers are scoped.
    return newInstance(newCompetitionServiceProvider.get(), emModelProvider.get());
  }

  public static ContestViewModel_Factory create(
      Provider<NewCompetitionService> newCompetitionServiceProvider,
      Provider<EMModel> emModelProvider) {
    return new ContestViewModel_Factory(newCompetitionServiceProvider, emModelProvider);
  }

  // No null checks happen here; both arguments go straight to the constructor.
  public static ContestViewModel newInstance(NewCompetitionService newCompetitionService,
      EMModel emModel) {
    return new ContestViewModel(newCompetitionService, emModel);
  }
}
