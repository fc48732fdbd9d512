/*
 * Sets up an IntegralTaskActivity by drawing four values from providers held since construction:
 * two fragment dispatching injectors for DaggerAppCompatActivity and a view and presenter for
 * BaseActivity. Callers build the injector with the constructor or with create. Each injectMembers
 * call fetches every value once and forwards it, in a fixed order, to the static setters of the
 * base-class injectors, which write the fields.
 */
package com.garvefen.mobirowinglite.ui.integral.integraltask;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class IntegralTaskActivity_MembersInjector implements MembersInjector<IntegralTaskActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Providers here are called on every injection rather than once at construction, so a new
   * activity instance can receive new objects unless the binding is scoped.
   */
  private final Provider<IntergralTaskContract.IntergralTaskView> viewProvider;

  private final Provider<IntergralTaskContract.IIntergralTaskPresenter> presenterProvider;

  public IntegralTaskActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<IntergralTaskContract.IntergralTaskView> viewProvider,
      Provider<IntergralTaskContract.IIntergralTaskPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns a new injector on each call, typed as MembersInjector, and wraps the same four
   * providers the constructor takes.
   */
  public static MembersInjector<IntegralTaskActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<IntergralTaskContract.IntergralTaskView> viewProvider,
      Provider<IntergralTaskContract.IIntergralTaskPresenter> presenterProvider) {
    return new IntegralTaskActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(IntegralTaskActivity instance) {
    // The support injector is set before the framework one, and both come before the BaseActivity
    // fields; a failing provider leaves every field after it unset.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The view is set before the presenter through BaseActivity's setters, so both are present
    // once injectMembers returns normally.
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
