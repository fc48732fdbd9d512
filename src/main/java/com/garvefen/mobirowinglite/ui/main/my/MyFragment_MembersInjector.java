/*
 * Fills the injectable fields of a MyFragment from three providers. Each injectMembers call pulls
 * one value from every provider and writes them in turn: first the child-fragment injector through
 * the DaggerFragment helper, then the presenter, then the view. The static inject methods do the
 * single field writes and can be used without an instance of this class.
 */
package com.garvefen.mobirowinglite.ui.main.my;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MyContract.MinePresenter> presenterProvider;

  private final Provider<MyContract.MyFragmentView> viewProvider;

  public MyFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<MyContract.MinePresenter> presenterProvider, Provider<MyContract.MyFragmentView> viewProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<MyFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<MyContract.MinePresenter> presenterProvider, Provider<MyContract.MyFragmentView> viewProvider) {
    return new MyFragment_MembersInjector(childFragmentInjectorProvider, presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    // Every provider is asked again on each call, so a binding that is not shared hands a fresh
    // object to each fragment injected.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
  }

  public static void injectPresenter(MyFragment instance, MyContract.MinePresenter presenter) {
    // Writes the field directly with no checks, so the field must be visible from this package,
    // and a second call overwrites the first value.
    instance.presenter = presenter;
  }

  public static void injectView(MyFragment instance, MyContract.MyFragmentView view) {
    instance.view = view;
  }
}
