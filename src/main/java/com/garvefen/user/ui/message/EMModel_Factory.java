/*
 * Builds EMModel instances: get() asks the stored provider for an EMService on each call and
 * passes it to newInstance, which runs the EMModel constructor, so no model is cached or reused.
 */
package com.garvefen.user.ui.message;

import com.garvefen.user.data.service.EMService;

import javax.inject.Provider;

public final class EMModel_Factory implements Provider<EMModel> {
  private final Provider<EMService> emServiceProvider;

  public EMModel_Factory(Provider<EMService> emServiceProvider) {
    this.emServiceProvider = emServiceProvider;
  }

  @Override
  public EMModel get() {
    return newInstance(emServiceProvider.get());
  }

  public static EMModel_Factory create(Provider<EMService> emServiceProvider) {
    return new EMModel_Factory(emServiceProvider);
  }

  public static EMModel newInstance(EMService emService) {
    return new EMModel(emService);
  }
}
