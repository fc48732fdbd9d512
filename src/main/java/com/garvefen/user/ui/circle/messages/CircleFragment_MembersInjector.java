/*
 * Fills a CircleFragment's injectable members from three providers. The presenter goes through
 * BaseFragment_MembersInjector, while the two adapters are written straight into the fragment's
 * fields. Each injectMembers call asks every provider for a value, so whether adapters are shared
 * or fresh depends on how those providers are scoped.
 */
package com.garvefen.user.ui.circle.messages;

import com.garvefen.fitnessbase.base.mvp.BaseFragment_MembersInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CircleFragment_MembersInjector implements MembersInjector<CircleFragment> {
  private final Provider<MessagesContract.Presenter> presenterProvider;

  private final Provider<MessagesAdapter> messagesAdapterProvider;

  private final Provider<ConcernAdapter> concernAdapterProvider;

  public CircleFragment_MembersInjector(Provider<MessagesContract.Presenter> presenterProvider,
      Provider<MessagesAdapter> messagesAdapterProvider,
      Provider<ConcernAdapter> concernAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.messagesAdapterProvider = messagesAdapterProvider;
    this.concernAdapterProvider = concernAdapterProvider;
  }

  public static MembersInjector<CircleFragment> create(
      Provider<MessagesContract.Presenter> presenterProvider,
      Provider<MessagesAdapter> messagesAdapterProvider,
      Provider<ConcernAdapter> concernAdapterProvider) {
    return new CircleFragment_MembersInjector(presenterProvider, messagesAdapterProvider, concernAdapterProvider);
  }

  @Override
  public void injectMembers(CircleFragment instance) {
    // The presenter is assigned by the base fragment's injector, not by a setter in this class.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMessagesAdapter(instance, messagesAdapterProvider.get());
    injectConcernAdapter(instance, concernAdapterProvider.get());
  }

  /**
   * These static setters let other code assign one adapter without running injectMembers, and they
   * need the fields to be reachable from this package.
   */
  public static void injectMessagesAdapter(CircleFragment instance,
      MessagesAdapter messagesAdapter) {
    instance.messagesAdapter = messagesAdapter;
  }

  public static void injectConcernAdapter(CircleFragment instance,
      ConcernAdapter concernAdapter) {
    instance.concernAdapter = concernAdapter;
  }
}
