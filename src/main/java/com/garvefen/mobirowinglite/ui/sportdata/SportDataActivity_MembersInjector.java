/*
 * Fills the injectable fields of a SportDataActivity once it has been created. create stores four
 * providers in a new injector, and injectMembers reads each provider at call time and passes the
 * value to the static setters of the Dagger support activity base and of BaseActivity. The support
 * Fragment here is the androidx type, and the view and presenter are typed by SportDataContract.
 */
package com.garvefen.mobirowinglite.ui.sportdata;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SportDataActivity_MembersInjector implements MembersInjector<SportDataActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Supplies the object that BaseActivity keeps as its view, typed by the SportDataView interface
   * rather than by the activity class.
   */
  private final Provider<SportDataContract.SportDataView> viewProvider;

  private final Provider<SportDataContract.ISportDataPresenter> presenterProvider;

  public SportDataActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<SportDataContract.SportDataView> viewProvider, Provider<SportDataContract.ISportDataPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SportDataActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<SportDataContract.SportDataView> viewProvider, Provider<SportDataContract.ISportDataPresenter> presenterProvider) {
    return new SportDataActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewProvider, presenterProvider);
  }

  /**
   * The fragment injectors are set before the view and presenter; if any provider throws, the
   * fields after it stay unset on this instance.
   */
  @Override
  public void injectMembers(SportDataActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
