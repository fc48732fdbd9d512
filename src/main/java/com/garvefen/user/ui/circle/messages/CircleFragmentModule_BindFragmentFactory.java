/*
 * Supplies a CircleFragment by passing a Fragment from the given provider to
 * CircleFragmentModule.INSTANCE.bindFragment. The instance get method and the static bindFragment
 * share this path, so callers holding a Fragment can skip building the factory.
 */
package com.garvefen.user.ui.circle.messages;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleFragmentModule_BindFragmentFactory implements Provider<CircleFragment> {
  private final Provider<Fragment> fragmentProvider;

  public CircleFragmentModule_BindFragmentFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CircleFragment get() {
    return bindFragment(fragmentProvider.get());
  }

  public static CircleFragmentModule_BindFragmentFactory create(
      Provider<Fragment> fragmentProvider) {
    return new CircleFragmentModule_BindFragmentFactory(fragmentProvider);
  }

  public static CircleFragment bindFragment(Fragment fragment) {
    // checkNotNullFromProvides throws if the module returns null, rather than passing null into
    // the graph.
    return Preconditions.checkNotNullFromProvides(CircleFragmentModule.INSTANCE.bindFragment(fragment));
  }
}
