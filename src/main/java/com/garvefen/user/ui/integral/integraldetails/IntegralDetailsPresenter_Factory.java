/*
 * Builds an IntegralDetailsPresenter around a view. Each get asks viewProvider for a view and
 * constructs a new presenter, so whether presenters share one view depends on that provider.
 */
package com.garvefen.user.ui.integral.integraldetails;

import javax.inject.Provider;

public final class IntegralDetailsPresenter_Factory implements Provider<IntegralDetailsPresenter> {
  private final Provider<IntegralDetailsContract.IntegralDetailsView> viewProvider;

  public IntegralDetailsPresenter_Factory(
      Provider<IntegralDetailsContract.IntegralDetailsView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public IntegralDetailsPresenter get() {
    return newInstance(viewProvider.get());
  }

  public static IntegralDetailsPresenter_Factory create(
      Provider<IntegralDetailsContract.IntegralDetailsView> viewProvider) {
    return new IntegralDetailsPresenter_Factory(viewProvider);
  }

  /**
   * Lets a caller that already holds the view construct the presenter without a provider.
   */
  public static IntegralDetailsPresenter newInstance(
      IntegralDetailsContract.IntegralDetailsView view) {
    return new IntegralDetailsPresenter(view);
  }
}
