/*
 * Does the same work as the activity injector, but for BaseFragment: injectMembers gets one value
 * from each provider and writes the view field before the presenter field. Here V has no bound,
 * while the activity version requires V to extend BaseView.
 */
package com.garvefen.fitnessbase.oldbase;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseFragment_MembersInjector<V, P extends BasePresenter<V>>
    implements MembersInjector<BaseFragment<V, P>> {
  private final Provider<V> viewProvider;

  private final Provider<P> presenterProvider;

  public BaseFragment_MembersInjector(Provider<V> viewProvider, Provider<P> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <V, P extends BasePresenter<V>> MembersInjector<BaseFragment<V, P>> create(Provider<V> viewProvider, Provider<P> presenterProvider) {
    return new BaseFragment_MembersInjector<V, P>(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<V, P> instance) {
    // Each call pulls fresh values from both providers; nothing is cached between injected
    // fragments.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static <V, P extends BasePresenter<V>> void injectView(BaseFragment<V, P> instance, V view) {
    instance.view = view;
  }

  public static <V, P extends BasePresenter<V>> void injectPresenter(BaseFragment<V, P> instance,
      P presenter) {
    instance.presenter = presenter;
  }
}
