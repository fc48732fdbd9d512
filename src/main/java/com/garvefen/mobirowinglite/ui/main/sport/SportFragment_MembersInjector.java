/*
 * Fills the four injectable fields of a SportFragment. injectMembers takes one value from each
 * provider, writes the child-fragment injector through the DaggerFragment helper, then sets view,
 * presenter and adapter through the static setters. The constructor and create only store
 * providers, so no dependency is built until injectMembers runs.
 */
package com.garvefen.mobirowinglite.ui.main.sport;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SportFragment_MembersInjector implements MembersInjector<SportFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SportContract.View> viewProvider;

  private final Provider<SportContract.Presenter> presenterProvider;

  private final Provider<SportAdapter> sportAdapterProvider;

  public SportFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<SportContract.View> viewProvider, Provider<SportContract.Presenter> presenterProvider, Provider<SportAdapter> sportAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.sportAdapterProvider = sportAdapterProvider;
  }

  public static MembersInjector<SportFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<SportContract.View> viewProvider, Provider<SportContract.Presenter> presenterProvider, Provider<SportAdapter> sportAdapterProvider) {
    return new SportFragment_MembersInjector(childFragmentInjectorProvider, viewProvider, presenterProvider, sportAdapterProvider);
  }

  @Override
  public void injectMembers(SportFragment instance) {
    // Every provider is asked again on each call, so the fragment gets a new adapter unless the
    // SportAdapter binding returns a shared one; SportAdapter_Factory.get, for one, builds a new
    // adapter per call.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectSportAdapter(instance, sportAdapterProvider.get());
  }

  /**
   * These setters write fields directly, so the fields need to be visible within this package, and
   * calling a setter again replaces the earlier value.
   */
  public static void injectView(SportFragment instance, SportContract.View view) {
    instance.view = view;
  }

  public static void injectPresenter(SportFragment instance, SportContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSportAdapter(SportFragment instance, SportAdapter sportAdapter) {
    instance.sportAdapter = sportAdapter;
  }
}
