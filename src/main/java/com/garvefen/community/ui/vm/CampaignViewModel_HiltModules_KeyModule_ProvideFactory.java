/*
 * Serves the CampaignViewModel key string through one shared factory: create returns the
 * InstanceHolder singleton, and get and provide both delegate to KeyModule.provide.
 */
package com.garvefen.community.ui.vm;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CampaignViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public String get() {
    return provide();
  }

  public static CampaignViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null; the source is a string literal,
    // so the check always passes.
    return Preconditions.checkNotNullFromProvides(CampaignViewModel_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CampaignViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CampaignViewModel_HiltModules_KeyModule_ProvideFactory();

    public static CampaignViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
