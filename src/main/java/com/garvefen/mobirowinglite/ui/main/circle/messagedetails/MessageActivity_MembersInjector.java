/*
 * Fills the injected fields of a MessageActivity from six providers that are stored when the
 * injector is built. injectMembers first sets the two fragment injectors through the
 * DaggerAppCompatActivity helper, then the MessageContract view and presenter through the
 * BaseActivity helper, and last the activity's two adapter fields. The activity receives both a
 * MessageAdapter from this package and a MessagesAdapter from the messages package, the same type
 * CircleFragment receives. Each adapter comes from its own get() call, so the two screens share an
 * instance only if that provider returns one.
 */
package com.garvefen.mobirowinglite.ui.main.circle.messagedetails;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseActivity_MembersInjector;
import com.garvefen.mobirowinglite.ui.main.circle.messages.MessagesAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MessageActivity_MembersInjector implements MembersInjector<MessageActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MessageContract.View> viewProvider;

  private final Provider<MessageContract.Presenter> presenterProvider;

  private final Provider<MessageAdapter> messageAdapterProvider;

  /**
   * This type comes from the messages package and is kept apart from messageAdapterProvider,
   * although the two names differ by a single letter.
   */
  private final Provider<MessagesAdapter> messagesAdapterProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public MessageActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MessageContract.View> viewProvider, Provider<MessageContract.Presenter> presenterProvider, Provider<MessageAdapter> messageAdapterProvider, Provider<MessagesAdapter> messagesAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.messageAdapterProvider = messageAdapterProvider;
    this.messagesAdapterProvider = messagesAdapterProvider;
  }

  public static MembersInjector<MessageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MessageContract.View> viewProvider, Provider<MessageContract.Presenter> presenterProvider, Provider<MessageAdapter> messageAdapterProvider, Provider<MessagesAdapter> messagesAdapterProvider) {
    return new MessageActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewProvider, presenterProvider, messageAdapterProvider, messagesAdapterProvider);
  }

  /**
   * Each provider is queried once per call, in field order; if one throws, the fields after it
   * stay as they were.
   */
  @Override
  public void injectMembers(MessageActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectView(instance, viewProvider.get());
    BaseActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMessageAdapter(instance, messageAdapterProvider.get());
    injectMessagesAdapter(instance, messagesAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so messageAdapter must stay visible from this package.
   */
  public static void injectMessageAdapter(MessageActivity instance, MessageAdapter messageAdapter) {
    instance.messageAdapter = messageAdapter;
  }

  /**
   * Like injectMessageAdapter, this writes the field directly, so messagesAdapter must also stay
   * visible to this package.
   */
  public static void injectMessagesAdapter(MessageActivity instance,
      MessagesAdapter messagesAdapter) {
    instance.messagesAdapter = messagesAdapter;
  }
}
