/*
 * Sets the view and presenter fields of a BaseActivity from two providers. injectMembers fetches
 * the view first and the presenter second, calling get() once on each provider per activity. The
 * static inject methods set a single field directly, with no provider involved.
 */
package com.garvefen.fitnessbase.base.mvp;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActivity_MembersInjector<V extends BaseView<?>, P extends BasePresenter<V>> implements MembersInjector<BaseActivity<V, P>> {
    private final Provider<P> presenterProvider;
    private final Provider<V> viewProvider;

    /**
     * The first argument is the view provider and the second is the presenter provider; create
     * takes them in the same order.
     */
    public BaseActivity_MembersInjector(Provider<V> provider, Provider<P> provider2) {
        this.viewProvider = provider;
        this.presenterProvider = provider2;
    }

    public static <V extends BaseView<?>, P extends BasePresenter<V>> MembersInjector<BaseActivity<V, P>> create(Provider<V> provider, Provider<P> provider2) {
        return new BaseActivity_MembersInjector(provider, provider2);
    }

    public static <V extends BaseView<?>, P extends BasePresenter<V>> void injectPresenter(BaseActivity<V, P> baseActivity, P p) {
        baseActivity.presenter = p;
    }

    public static <V extends BaseView<?>, P extends BasePresenter<V>> void injectView(BaseActivity<V, P> baseActivity, V v) {
        baseActivity.view = v;
    }

    public void injectMembers(BaseActivity<V, P> baseActivity) {
        injectView(baseActivity, this.viewProvider.get());
        injectPresenter(baseActivity, this.presenterProvider.get());
    }
}
