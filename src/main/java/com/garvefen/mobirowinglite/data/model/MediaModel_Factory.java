/*
 * Creates MediaModel objects: get() takes a MediaService from the held provider and gives it to
 * newInstance, which calls the model's constructor.
 */
package com.garvefen.mobirowinglite.data.model;

import com.garvefen.mobirowinglite.data.service.MediaService;

import javax.inject.Provider;

public final class MediaModel_Factory implements Provider<MediaModel> {
  private final Provider<MediaService> mediaServiceProvider;

  public MediaModel_Factory(Provider<MediaService> mediaServiceProvider) {
    this.mediaServiceProvider = mediaServiceProvider;
  }

  @Override
  public MediaModel get() {
    // Every call yields a new model and asks the provider anew, so any sharing of the service
    // comes from that provider.
    return newInstance(mediaServiceProvider.get());
  }

  public static MediaModel_Factory create(
      Provider<MediaService> mediaServiceProvider) {
    return new MediaModel_Factory(mediaServiceProvider);
  }

  public static MediaModel newInstance(MediaService mediaService) {
    return new MediaModel(mediaService);
  }
}
