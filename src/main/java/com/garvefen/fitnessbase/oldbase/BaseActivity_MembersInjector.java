/*
 * Fills the view and presenter fields of a BaseActivity from two providers. Each injectMembers
 * call takes one value from each provider and assigns the view first, then the presenter. The
 * static injectView and injectPresenter do the field writes and can also be called with values in
 * hand. The create method does the same as calling the constructor.
 */
package com.garvefen.fitnessbase.oldbase;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActivity_MembersInjector<V extends BaseView<?>, P extends BasePresenter<V>>
    implements MembersInjector<BaseActivity<V, P>> {
  private final Provider<V> viewProvider;

  private final Provider<P> presenterProvider;

  public BaseActivity_MembersInjector(Provider<V> viewProvider, Provider<P> presenterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <V extends BaseView<?>, P extends BasePresenter<V>> MembersInjector<BaseActivity<V, P>> create(Provider<V> viewProvider, Provider<P> presenterProvider) {
    return new BaseActivity_MembersInjector<V, P>(viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<V, P> instance) {
    // Each injection calls get on both providers again, so a provider that returns new instances
    // gives every activity its own view and presenter.
    injectView(instance, viewProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static <V extends BaseView<?>, P extends BasePresenter<V>> void injectView(BaseActivity<V, P> instance,
      V view) {
    instance.view = view;
  }

  public static <V extends BaseView<?>, P extends BasePresenter<V>> void injectPresenter(
      BaseActivity<V, P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
