/*
 * Builds IntegralDetailsPresenter objects from a view and a model. The factory keeps a provider
 * for each. get resolves both providers and passes the results to the presenter constructor, while
 * newIntegralDetailsPresenter takes values that are already resolved.
 */
package com.garvefen.mobirowinglite.ui.integral.integraldetails;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntegralDetailsPresenter_Factory implements Factory<IntegralDetailsPresenter> {
  private final Provider<IntegralDetailsContract.IntegralDetailsView> mViewProvider;

  private final Provider<IntegralDetailsModel> modelProvider;

  public IntegralDetailsPresenter_Factory(Provider<IntegralDetailsContract.IntegralDetailsView> mViewProvider,
      Provider<IntegralDetailsModel> modelProvider) {
    this.mViewProvider = mViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public IntegralDetailsPresenter get() {
    // Each call resolves the view and then the model again and returns a new presenter, so no
    // presenter is reused across calls.
    return provideInstance(mViewProvider, modelProvider);
  }

  public static IntegralDetailsPresenter provideInstance(
      Provider<IntegralDetailsContract.IntegralDetailsView> mViewProvider, Provider<IntegralDetailsModel> modelProvider) {
    // Arguments follow the constructor's order, with the view first and the model second.
    return new IntegralDetailsPresenter(mViewProvider.get(), modelProvider.get());
  }

  public static IntegralDetailsPresenter_Factory create(
      Provider<IntegralDetailsContract.IntegralDetailsView> mViewProvider, Provider<IntegralDetailsModel> modelProvider) {
    return new IntegralDetailsPresenter_Factory(mViewProvider, modelProvider);
  }

  /**
   * Bypasses the providers, for callers that already hold a view and a model.
   */
  public static IntegralDetailsPresenter newIntegralDetailsPresenter(
      IntegralDetailsContract.IntegralDetailsView mView, IntegralDetailsModel model) {
    return new IntegralDetailsPresenter(mView, model);
  }
}
