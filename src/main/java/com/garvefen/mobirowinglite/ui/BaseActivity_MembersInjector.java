/*
 * Injects a BaseActivity in two stages. First the support and framework fragment injectors are set
 * through DaggerAppCompatActivity_MembersInjector, then view and presenter are written directly.
 * The static injectView and injectPresenter let injectors for concrete subclasses in other
 * packages, such as AboutOurSettingActivity_MembersInjector, set those two fields without reaching
 * them themselves.
 */
package com.garvefen.mobirowinglite.ui;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseActivity_MembersInjector<V extends BaseView<?>, P extends BasePresenter<V>> implements MembersInjector<BaseActivity<V, P>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<V> viewProvider;

  private final Provider<P> presenterProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<V> viewProvider,
      Provider<P> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <V extends BaseView<?>, P extends BasePresenter<V>> MembersInjector<BaseActivity<V, P>> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<V> viewProvider,
      Provider<P> presenterProvider) {
    return new BaseActivity_MembersInjector<V, P>(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<V, P> instance) {
    // Fragment injectors are filled before view and presenter, and each provider's get is called
    // exactly once per injectMembers call.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    instance.view = viewProvider.get();
    // injectMembers keeps no state between calls, so two activities injected by one injector get
    // whatever each provider returns on each get.
    instance.presenter = presenterProvider.get();
  }

  public static <V extends BaseView<?>, P extends BasePresenter<V>> void injectView(
      BaseActivity<V, P> instance, V view) {
    instance.view = view;
  }

  public static <V extends BaseView<?>, P extends BasePresenter<V>> void injectPresenter(
      BaseActivity<V, P> instance, P presenter) {
    instance.presenter = presenter;
  }
}
