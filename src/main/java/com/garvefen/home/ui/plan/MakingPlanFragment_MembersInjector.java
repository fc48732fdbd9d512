/*
 * Sets the makingPlanAdapter field on a MakingPlanFragment. injectMembers takes a value from the
 * stored provider on each call and passes it to the static injectMakingPlanAdapter, which writes
 * the field directly. Whether each call yields a new or a shared adapter depends on the provider
 * given to create.
 */
package com.garvefen.home.ui.plan;

import javax.inject.Provider;
import dagger.MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MakingPlanFragment_MembersInjector implements MembersInjector<MakingPlanFragment> {
  private final Provider<MakingPlanAdapter> makingPlanAdapterProvider;

  public MakingPlanFragment_MembersInjector(Provider<MakingPlanAdapter> makingPlanAdapterProvider) {
    this.makingPlanAdapterProvider = makingPlanAdapterProvider;
  }

  public static MembersInjector<MakingPlanFragment> create(
      Provider<MakingPlanAdapter> makingPlanAdapterProvider) {
    return new MakingPlanFragment_MembersInjector(makingPlanAdapterProvider);
  }

  @Override
  public void injectMembers(MakingPlanFragment instance) {
    injectMakingPlanAdapter(instance, makingPlanAdapterProvider.get());
  }

  public static void injectMakingPlanAdapter(MakingPlanFragment instance,
      MakingPlanAdapter makingPlanAdapter) {
    // A direct field write, so the field must be visible from this package.
    instance.makingPlanAdapter = makingPlanAdapter;
  }
}
