/*
 * Fills in the injectable fields of a TollegeLanguageSettingActivity that already exists, using
 * four providers kept since construction. injectMembers first sets the two fragment injectors
 * declared by DaggerAppCompatActivity, then the view and presenter declared by BaseActivity. It
 * reads each provider at call time. The activity itself is never created here, so the caller must
 * pass in a live instance before that instance uses any of these fields.
 */
package com.garvefen.mobirowinglite.ui.language;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TollegeLanguageSettingActivity_MembersInjector implements MembersInjector<TollegeLanguageSettingActivity> {
  /**
   * Supplies the dispatching injector for androidx Fragment subclasses, kept apart from the one
   * for the older android.app.Fragment type below.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<TollegeLanguageSettingContract.TollegeLanguageView> viewProvider;

  private final Provider<TollegeLanguageSettingContract.ITollegeLanguagePresenter> presenterProvider;

  public TollegeLanguageSettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TollegeLanguageSettingContract.TollegeLanguageView> viewProvider,
      Provider<TollegeLanguageSettingContract.ITollegeLanguagePresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TollegeLanguageSettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<TollegeLanguageSettingContract.TollegeLanguageView> viewProvider,
      Provider<TollegeLanguageSettingContract.ITollegeLanguagePresenter> presenterProvider) {
    // create only wraps the four providers and queries none of them, so nothing is resolved until
    // injectMembers runs.
    return new TollegeLanguageSettingActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TollegeLanguageSettingActivity instance) {
    // The DaggerAppCompatActivity fields go in before the BaseActivity ones. Whether each get()
    // returns a new or a shared object depends on how that binding is scoped, which this class
    // does not decide.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The view and presenter are stored as two separate objects, and nothing here links them to
    // each other, so any wiring between them must happen elsewhere.
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
