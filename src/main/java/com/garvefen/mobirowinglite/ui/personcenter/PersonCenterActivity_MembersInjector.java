/*
 * Injects a PersonCenterActivity in four steps: the support and framework fragment injectors
 * declared by dagger.android's DaggerAppCompatActivity, then the view and presenter that
 * BaseActivity_MembersInjector sets on the common base activity. Both are typed by the
 * PersonCenterContract interfaces, so the bound implementations decide what the activity gets.
 * Each injectMembers() call reads every provider once, in the order written, so injecting a second
 * activity asks the providers again.
 */
package com.garvefen.mobirowinglite.ui.personcenter;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PersonCenterActivity_MembersInjector implements MembersInjector<PersonCenterActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Written as android.app.Fragment because the imported Fragment is the androidx class; this
   * provider serves framework fragments.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<PersonCenterContract.PersonCenterView> viewProvider;

  private final Provider<PersonCenterContract.IPersonCenterPresenter> presenterProvider;

  public PersonCenterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PersonCenterContract.PersonCenterView> viewProvider,
      Provider<PersonCenterContract.IPersonCenterPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Stores the four providers and calls none of them, so no dependency is looked up until
   * injectMembers() runs.
   */
  public static MembersInjector<PersonCenterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PersonCenterContract.PersonCenterView> viewProvider,
      Provider<PersonCenterContract.IPersonCenterPresenter> presenterProvider) {
    return new PersonCenterActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PersonCenterActivity instance) {
    // Base-class injectors from DaggerAppCompatActivity go in first, then BaseActivity's view and,
    // last, its presenter.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
