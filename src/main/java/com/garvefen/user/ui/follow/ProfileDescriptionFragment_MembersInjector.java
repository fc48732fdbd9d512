/*
 * Sets ProfileDescriptionFragment's itemAdapter field from a provider that is asked for a value on
 * every injectMembers call.
 */
package com.garvefen.user.ui.follow;

import dagger.MembersInjector;

public final class ProfileDescriptionFragment_MembersInjector implements MembersInjector<ProfileDescriptionFragment> {
  private final javax.inject.Provider<ItemAdapter> itemAdapterProvider;

  public ProfileDescriptionFragment_MembersInjector(javax.inject.Provider<ItemAdapter> itemAdapterProvider) {
    this.itemAdapterProvider = itemAdapterProvider;
  }

  public static MembersInjector<ProfileDescriptionFragment> create(
      javax.inject.Provider<ItemAdapter> itemAdapterProvider) {
    return new ProfileDescriptionFragment_MembersInjector(itemAdapterProvider);
  }

  @Override
  public void injectMembers(ProfileDescriptionFragment instance) {
    // Because the provider is read here, fragments injected by one injector get separate adapters
    // whenever that provider builds new ones.
    injectItemAdapter(instance, itemAdapterProvider.get());
  }

  public static void injectItemAdapter(ProfileDescriptionFragment instance,
      ItemAdapter itemAdapter) {
    // Direct field write, so the field cannot be private.
    instance.itemAdapter = itemAdapter;
  }
}
