/*
 * Fills the injected fields of a CircleFragment from five providers. injectMembers sets the child
 * fragment injector through the DaggerFragment helper, then the MessagesContract view and
 * presenter through the BaseFragment helper. After that it sets the fragment's messagesAdapter and
 * concernAdapter fields. Unlike the activity injectors, there is one fragment injector here, the
 * child one, rather than a support and a framework pair.
 */
package com.garvefen.mobirowinglite.ui.main.circle.messages;

import androidx.fragment.app.Fragment;

import com.garvefen.mobirowinglite.ui.BaseFragment_MembersInjector;
import com.garvefen.mobirowinglite.ui.main.circle.concern.ConcernAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class CircleFragment_MembersInjector implements MembersInjector<CircleFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MessagesContract.View> viewProvider;

  private final Provider<MessagesContract.Presenter> presenterProvider;

  private final Provider<MessagesAdapter> messagesAdapterProvider;

  /**
   * ConcernAdapter lives in the concern package, so this injector reaches across packages for it.
   */
  private final Provider<ConcernAdapter> concernAdapterProvider;

  public CircleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MessagesContract.View> viewProvider,
      Provider<MessagesContract.Presenter> presenterProvider,
      Provider<MessagesAdapter> messagesAdapterProvider,
      Provider<ConcernAdapter> concernAdapterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
    this.messagesAdapterProvider = messagesAdapterProvider;
    this.concernAdapterProvider = concernAdapterProvider;
  }

  /**
   * Returns a new injector on each call; nothing is cached.
   */
  public static MembersInjector<CircleFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MessagesContract.View> viewProvider,
      Provider<MessagesContract.Presenter> presenterProvider,
      Provider<MessagesAdapter> messagesAdapterProvider,
      Provider<ConcernAdapter> concernAdapterProvider) {
    return new CircleFragment_MembersInjector(childFragmentInjectorProvider, viewProvider, presenterProvider, messagesAdapterProvider, concernAdapterProvider);
  }

  /**
   * Each provider is asked once per call, in the order shown; a provider that throws leaves the
   * later fields untouched.
   */
  @Override
  public void injectMembers(CircleFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectView(instance, viewProvider.get());
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMessagesAdapter(instance, messagesAdapterProvider.get());
    injectConcernAdapter(instance, concernAdapterProvider.get());
  }

  /**
   * Both adapter setters assign the field directly, so messagesAdapter and concernAdapter must
   * stay accessible from this package.
   */
  public static void injectMessagesAdapter(CircleFragment instance,
      MessagesAdapter messagesAdapter) {
    instance.messagesAdapter = messagesAdapter;
  }

  public static void injectConcernAdapter(CircleFragment instance, ConcernAdapter concernAdapter) {
    instance.concernAdapter = concernAdapter;
  }
}
