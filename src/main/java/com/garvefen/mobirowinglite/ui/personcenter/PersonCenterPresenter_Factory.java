/*
 * Supplies PersonCenterPresenter objects built on a MineService. get() and provideInstance() fetch
 * the service from the provider for every new presenter, while newPersonCenterPresenter() wraps a
 * service that was already obtained.
 */
package com.garvefen.mobirowinglite.ui.personcenter;

import com.garvefen.mobirowinglite.data.service.MineService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonCenterPresenter_Factory implements Factory<PersonCenterPresenter> {
  private final Provider<MineService> mineServiceProvider;

  public PersonCenterPresenter_Factory(Provider<MineService> mineServiceProvider) {
    this.mineServiceProvider = mineServiceProvider;
  }

  @Override
  public PersonCenterPresenter get() {
    return provideInstance(mineServiceProvider);
  }

  /**
   * One provider call per presenter, so presenters share a MineService only if that provider
   * returns the same instance.
   */
  public static PersonCenterPresenter provideInstance(Provider<MineService> mineServiceProvider) {
    return new PersonCenterPresenter(mineServiceProvider.get());
  }

  public static PersonCenterPresenter_Factory create(Provider<MineService> mineServiceProvider) {
    return new PersonCenterPresenter_Factory(mineServiceProvider);
  }

  public static PersonCenterPresenter newPersonCenterPresenter(MineService mineService) {
    return new PersonCenterPresenter(mineService);
  }
}
