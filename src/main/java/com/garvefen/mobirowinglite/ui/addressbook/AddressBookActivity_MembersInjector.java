/*
 * Builds the member injector that the dependency graph uses to fill an AddressBookActivity's
 * injected fields. Four providers are captured at construction, either through the constructor or
 * through create(), and each injectMembers call pulls one value from each of them. The values are
 * handed to the injection helpers of the two base classes, DaggerAppCompatActivity and
 * BaseActivity. Nothing declared on AddressBookActivity itself is set here.
 */
package com.garvefen.mobirowinglite.ui.addressbook;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AddressBookActivity_MembersInjector implements MembersInjector<AddressBookActivity> {
  /**
   * Supplies the dispatcher that injects androidx support fragments hosted by the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the dispatcher for framework android.app fragments, kept apart from the
   * support-fragment dispatcher because the two fragment types are unrelated classes.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  /**
   * Supplies the view half of the address-book contract, which BaseActivity stores.
   */
  private final Provider<AddressBookContract.AddressBookView> viewProvider;

  private final Provider<AddressBookContract.IAddressBookPresenter> presenterProvider;

  public AddressBookActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AddressBookContract.AddressBookView> viewProvider,
      Provider<AddressBookContract.IAddressBookPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static MembersInjector<AddressBookActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AddressBookContract.AddressBookView> viewProvider,
      Provider<AddressBookContract.IAddressBookPresenter> presenterProvider) {
    return new AddressBookActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewProvider,
        presenterProvider);
  }

  /**
   * Calls get() on every provider at the moment of injection, so whether the activity receives a
   * shared or a fresh presenter depends entirely on how each provider is bound. The two fragment
   * dispatchers are set before the view and the presenter.
   */
  @Override
  public void injectMembers(AddressBookActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // The view and the presenter go through BaseActivity's helpers because those fields are
    // declared on that base class.
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
