/*
 * Fills the injected fields of a ContactsActivity from five providers that are stored when the
 * injector is built. injectMembers sets the support and framework fragment injectors through the
 * DaggerAppCompatActivity helper. Next it sets the ContactsContract view and presenter through the
 * BaseActivity helper, and last the activity's own contactsAdapter field. Each provider is asked
 * once per injectMembers call, so whether the activity gets shared or fresh objects depends on the
 * providers, not on this class.
 */
package com.garvefen.mobirowinglite.ui.main.circle.contacts;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class ContactsActivity_MembersInjector implements MembersInjector<ContactsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ContactsContract.View> viewProvider;

  private final Provider<ContactsContract.Presenter> presenterProvider;

  private final Provider<ContactsAdapter> contactsAdapterProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public ContactsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<ContactsContract.View> viewProvider, Provider<ContactsContract.Presenter> presenterProvider, Provider<ContactsAdapter> contactsAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.contactsAdapterProvider = contactsAdapterProvider;
  }

  /**
   * Builds a new injector on each call; unlike the adapter factories, no instance is cached.
   */
  public static MembersInjector<ContactsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<ContactsContract.View> viewProvider, Provider<ContactsContract.Presenter> presenterProvider, Provider<ContactsAdapter> contactsAdapterProvider) {
    return new ContactsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewProvider, presenterProvider, contactsAdapterProvider);
  }

  /**
   * Base-class fields are filled first and the subclass field last; if a provider throws, the
   * fields after it are left as they were.
   */
  @Override
  public void injectMembers(ContactsActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectContactsAdapter(instance, contactsAdapterProvider.get());
  }

  /**
   * Writes the field directly, so contactsAdapter must stay visible from this package; callers can
   * also use it to set just this one field without touching the other providers.
   */
  public static void injectContactsAdapter(ContactsActivity instance, ContactsAdapter contactsAdapter) {
    instance.contactsAdapter = contactsAdapter;
  }
}
