/*
 * Injects an AddConcernActivity the same way AboutOurSettingActivity_MembersInjector does, with
 * providers typed for AddConcernContract. The support and framework fragment injectors are set
 * first through DaggerAppCompatActivity_MembersInjector, then view and presenter through
 * BaseActivity_MembersInjector's static setters. create only stores the four providers, and
 * nothing is resolved until injectMembers runs.
 */
package com.garvefen.mobirowinglite.ui.addconcern;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddConcernActivity_MembersInjector implements MembersInjector<AddConcernActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<AddConcernContract.AddConcernView> viewProvider;

  // Supplies the IAddConcernPresenter that injectMembers stores into the activity's presenter
  // field. Whatever it returns on each call is what the activity gets, with no reuse across calls
  // here.
  private final Provider<AddConcernContract.IAddConcernPresenter> presenterProvider;

  public AddConcernActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AddConcernContract.AddConcernView> viewProvider,
      Provider<AddConcernContract.IAddConcernPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddConcernActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<AddConcernContract.AddConcernView> viewProvider,
      Provider<AddConcernContract.IAddConcernPresenter> presenterProvider) {
    return new AddConcernActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AddConcernActivity instance) {
    // Calls each provider's get once, in the order fragment injectors, view, presenter.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // Passes the provider values through unchanged, and the setters assign them directly, so a
    // null from a provider ends up in the field.
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
