/*
 * Produces GameUploadModel objects: get() fetches a GameUploadService from the held provider and
 * passes it to newInstance, which calls the model's constructor.
 */
package com.garvefen.mobirowinglite.data.model;

import com.garvefen.mobirowinglite.data.service.GameUploadService;

import javax.inject.Provider;

public final class GameUploadModel_Factory implements Provider<GameUploadModel> {
  private final Provider<GameUploadService> gameUploadServiceProvider;

  public GameUploadModel_Factory(
      Provider<GameUploadService> gameUploadServiceProvider) {
    this.gameUploadServiceProvider = gameUploadServiceProvider;
  }

  @Override
  public GameUploadModel get() {
    // A new model is built on every call, and the provider is asked again each time, so service
    // sharing is up to that provider.
    return newInstance(gameUploadServiceProvider.get());
  }

  public static GameUploadModel_Factory create(
      Provider<GameUploadService> gameUploadServiceProvider) {
    return new GameUploadModel_Factory(gameUploadServiceProvider);
  }

  public static GameUploadModel newInstance(GameUploadService gameUploadService) {
    return new GameUploadModel(gameUploadService);
  }
}
