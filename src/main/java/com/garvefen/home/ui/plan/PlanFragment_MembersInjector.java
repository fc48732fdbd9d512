/*
 * Injects a PlanAdapter into a PlanFragment by assigning its planAdapter field directly.
 * injectMembers asks the stored provider for an adapter on every call. The static
 * injectPlanAdapter does the same assignment for a caller that already holds an adapter.
 */
package com.garvefen.home.ui.plan;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlanFragment_MembersInjector implements MembersInjector<PlanFragment> {
  private final Provider<PlanAdapter> planAdapterProvider;

  public PlanFragment_MembersInjector(Provider<PlanAdapter> planAdapterProvider) {
    this.planAdapterProvider = planAdapterProvider;
  }

  public static MembersInjector<PlanFragment> create(Provider<PlanAdapter> planAdapterProvider) {
    return new PlanFragment_MembersInjector(planAdapterProvider);
  }

  @Override
  public void injectMembers(PlanFragment instance) {
    injectPlanAdapter(instance, planAdapterProvider.get());
  }

  public static void injectPlanAdapter(PlanFragment instance, PlanAdapter planAdapter) {
    instance.planAdapter = planAdapter;
  }
}
