/*
 * Sets SecondFragment's secondAdapter field from a provider. injectMembers takes one adapter from
 * the provider on each call and assigns it through the static injectSecondAdapter. Other code can
 * call injectSecondAdapter directly with an adapter already in hand.
 */
package com.garvefen.result.ui.second;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SecondFragment_MembersInjector implements MembersInjector<SecondFragment> {
  private final Provider<SecondAdapter> secondAdapterProvider;

  public SecondFragment_MembersInjector(Provider<SecondAdapter> secondAdapterProvider) {
    this.secondAdapterProvider = secondAdapterProvider;
  }

  public static MembersInjector<SecondFragment> create(
      Provider<SecondAdapter> secondAdapterProvider) {
    return new SecondFragment_MembersInjector(secondAdapterProvider);
  }

  @Override
  public void injectMembers(SecondFragment instance) {
    injectSecondAdapter(instance, secondAdapterProvider.get());
  }

  public static void injectSecondAdapter(SecondFragment instance, SecondAdapter secondAdapter) {
    // Direct assignment, so secondAdapter must be visible from this package.
    instance.secondAdapter = secondAdapter;
  }
}
