/*
 * Fills the injected fields of a MyCircleFragment. First comes the child-fragment injector
 * declared by dagger.android's DaggerFragment, then the presenter and the circle view, which are
 * written straight into the fragment's own fields. Each injectMembers() call reads every provider
 * exactly once, so the fragment gets whatever instances those bindings hand out at that moment.
 */
package com.garvefen.mobirowinglite.ui.mycircle;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MyCircleFragment_MembersInjector implements MembersInjector<MyCircleFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<CirclePresenter> presenterProvider;

  private final Provider<CircleContract.CircleView> circleViewProvider;

  public MyCircleFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CirclePresenter> presenterProvider,
      Provider<CircleContract.CircleView> circleViewProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.circleViewProvider = circleViewProvider;
  }

  /**
   * create() only stores the three providers and reads none of them, so no dependency is resolved
   * until injectMembers() runs.
   */
  public static MembersInjector<MyCircleFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<CirclePresenter> presenterProvider,
      Provider<CircleContract.CircleView> circleViewProvider) {
    return new MyCircleFragment_MembersInjector(
        childFragmentInjectorProvider, presenterProvider, circleViewProvider);
  }

  @Override
  public void injectMembers(MyCircleFragment instance) {
    // Sets the base-class field from DaggerFragment before the fragment's own fields, so the
    // child-fragment injector is in place first.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCircleView(instance, circleViewProvider.get());
  }

  /**
   * Direct field writes: presenter and circleView must therefore be visible to this package, and
   * these static setters can inject one field with a ready value without going through any
   * provider.
   */
  public static void injectPresenter(MyCircleFragment instance, CirclePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCircleView(MyCircleFragment instance, CircleContract.CircleView circleView) {
    instance.circleView = circleView;
  }
}
