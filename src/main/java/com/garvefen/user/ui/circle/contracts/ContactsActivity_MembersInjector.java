/*
 * Fills the injectable fields of an already constructed ContactsActivity. injectMembers first sets
 * the view and the presenter through the BaseActivity_MembersInjector helpers, then assigns the
 * contacts adapter. Each value comes from a get on its provider at injection time, so the scope of
 * each provider decides whether instances are shared.
 */
package com.garvefen.user.ui.circle.contracts;

import com.garvefen.fitnessbase.base.mvp.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsActivity_MembersInjector implements MembersInjector<ContactsActivity> {
  private final Provider<ContactsContract.View> viewProvider;

  private final Provider<ContactsContract.Presenter> presenterProvider;

  private final Provider<ContactsAdapter> contactsAdapterProvider;

  public ContactsActivity_MembersInjector(Provider<ContactsContract.View> viewProvider,
      Provider<ContactsContract.Presenter> presenterProvider,
      Provider<ContactsAdapter> contactsAdapterProvider) {
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.contactsAdapterProvider = contactsAdapterProvider;
  }

  public static MembersInjector<ContactsActivity> create(
      Provider<ContactsContract.View> viewProvider,
      Provider<ContactsContract.Presenter> presenterProvider,
      Provider<ContactsAdapter> contactsAdapterProvider) {
    return new ContactsActivity_MembersInjector(viewProvider, presenterProvider, contactsAdapterProvider);
  }

  @Override
  public void injectMembers(ContactsActivity instance) {
    // Base-class fields are set first, the view before the presenter, and the activity's own
    // adapter field last.
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectContactsAdapter(instance, contactsAdapterProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance. It assigns the field
   * directly, which requires contactsAdapter to be visible from this package.
   */
  public static void injectContactsAdapter(ContactsActivity instance,
      ContactsAdapter contactsAdapter) {
    instance.contactsAdapter = contactsAdapter;
  }
}
