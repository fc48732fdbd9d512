/*
 * Injects a BaseFragment by setting the child fragment injector through
 * DaggerFragment_MembersInjector, then writing view and presenter directly from their providers.
 * Unlike the activity variant, V here has no BaseView bound, and there is only a child fragment
 * injector with no framework one. The static setters let injectors in other packages set view or
 * presenter on their own.
 */
package com.garvefen.mobirowinglite.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseFragment_MembersInjector<V, P extends BasePresenter<V>> implements MembersInjector<BaseFragment<V, P>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<V> viewProvider;

  private final Provider<P> presenterProvider;

  public BaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<V> viewProvider,
      Provider<P> presenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <V, P extends BasePresenter<V>> MembersInjector<BaseFragment<V, P>> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<V> viewProvider,
      Provider<P> presenterProvider) {
    return new BaseFragment_MembersInjector<V, P>(childFragmentInjectorProvider, viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<V, P> instance) {
    // Runs before view and presenter are set, with one get per provider per call.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    instance.view = viewProvider.get();
    instance.presenter = presenterProvider.get();
  }

  // Writes only the view field and leaves presenter and the child fragment injector as they are.
  public static <V, P extends BasePresenter<V>> void injectView(
      BaseFragment<V, P> instance, V view) {
    instance.view = view;
  }

  public static <V, P extends BasePresenter<V>> void injectPresenter(
      BaseFragment<V, P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
