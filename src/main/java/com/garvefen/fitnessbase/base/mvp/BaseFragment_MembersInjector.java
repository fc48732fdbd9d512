/*
 * Sets only the presenter field of a BaseFragment. injectMembers calls get() once on its provider
 * for each call, and injectPresenter sets the field directly for callers that already hold a
 * presenter.
 */
package com.garvefen.fitnessbase.base.mvp;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseFragment_MembersInjector<V, P extends BasePresenter<V>> implements MembersInjector<BaseFragment<V, P>> {
    private final Provider<P> presenterProvider;

    public BaseFragment_MembersInjector(Provider<P> provider) {
        this.presenterProvider = provider;
    }

    public static <V, P extends BasePresenter<V>> MembersInjector<BaseFragment<V, P>> create(Provider<P> provider) {
        return new BaseFragment_MembersInjector(provider);
    }

    public static <V, P extends BasePresenter<V>> void injectPresenter(BaseFragment<V, P> baseFragment, P p) {
        baseFragment.presenter = p;
    }

    public void injectMembers(BaseFragment<V, P> baseFragment) {
        injectPresenter(baseFragment, this.presenterProvider.get());
    }
}
