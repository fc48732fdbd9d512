/*
 * Fills the mAdapter field of a NewProfileEditActivity. injectMembers takes one ProfileEditAdapter
 * from the provider per call and passes it to the static injectMAdapter, which assigns the field
 * directly, so that field must be accessible from this package.
 */
package com.garvefen.user.ui.profileedit;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NewProfileEditActivity_MembersInjector implements MembersInjector<NewProfileEditActivity> {
  private final Provider<ProfileEditAdapter> mAdapterProvider;

  public NewProfileEditActivity_MembersInjector(Provider<ProfileEditAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<NewProfileEditActivity> create(
      Provider<ProfileEditAdapter> mAdapterProvider) {
    return new NewProfileEditActivity_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(NewProfileEditActivity instance) {
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMAdapter(NewProfileEditActivity instance, ProfileEditAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
