/*
 * Fills the view and presenter fields of an AvatarActivity from two Dagger providers.
 * injectMembers takes one instance from each provider per call, view first, and hands them to the
 * static setters. The setters write straight to the activity's fields, so those fields must be
 * visible inside this package.
 */
package com.garvefen.user.ui.avatar;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AvatarActivity_MembersInjector implements MembersInjector<AvatarActivity> {
  private final Provider<AvatarContract.View> viewProvider;

  private final Provider<AvatarContract.Presenter> presenterProvider;

  public AvatarActivity_MembersInjector(Provider<AvatarContract.View> viewProvider,
      Provider<AvatarContract.Presenter> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AvatarActivity> create(
      Provider<AvatarContract.View> viewProvider,
      Provider<AvatarContract.Presenter> presenterProvider) {
    return new AvatarActivity_MembersInjector(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AvatarActivity instance) {
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectView(AvatarActivity instance, AvatarContract.View view) {
    instance.view = view;
  }

  public static void injectPresenter(AvatarActivity instance, AvatarContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
