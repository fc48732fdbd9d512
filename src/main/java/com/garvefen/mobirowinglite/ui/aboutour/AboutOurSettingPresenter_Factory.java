/*
 * Builds an AboutOurSettingPresenter from a view and a model. get delegates to the static
 * provideInstance, which pulls one value from each stored provider and passes them to the
 * constructor. newAboutOurSettingPresenter takes values that are already resolved instead of
 * providers.
 */
package com.garvefen.mobirowinglite.ui.aboutour;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AboutOurSettingPresenter_Factory implements Factory<AboutOurSettingPresenter> {
  private final Provider<AboutOurSettingContract.AboutOurSettingView> mViewProvider;

  private final Provider<AboutOurSettingModel> modelProvider;

  public AboutOurSettingPresenter_Factory(
      Provider<AboutOurSettingContract.AboutOurSettingView> mViewProvider,
      Provider<AboutOurSettingModel> modelProvider) {
    this.mViewProvider = mViewProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public AboutOurSettingPresenter get() {
    // There is no caching here: every get builds a new presenter and calls the model provider's
    // get again, so model sharing depends on its binding. With AboutOurSettingModel_Factory as
    // that provider, each presenter gets its own model.
    return provideInstance(mViewProvider, modelProvider);
  }

  public static AboutOurSettingPresenter provideInstance(
      Provider<AboutOurSettingContract.AboutOurSettingView> mViewProvider,
      Provider<AboutOurSettingModel> modelProvider) {
    return new AboutOurSettingPresenter(mViewProvider.get(), modelProvider.get());
  }

  public static AboutOurSettingPresenter_Factory create(
      Provider<AboutOurSettingContract.AboutOurSettingView> mViewProvider,
      Provider<AboutOurSettingModel> modelProvider) {
    return new AboutOurSettingPresenter_Factory(mViewProvider, modelProvider);
  }

  public static AboutOurSettingPresenter newAboutOurSettingPresenter(
      AboutOurSettingContract.AboutOurSettingView mView, AboutOurSettingModel model) {
    return new AboutOurSettingPresenter(mView, model);
  }
}
