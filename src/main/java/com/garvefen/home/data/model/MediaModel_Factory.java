/*
 * Supplies MediaModel instances through the javax.inject Provider interface. get() asks the held
 * MediaService provider for a service at call time and passes it to newInstance, so each call
 * builds a new MediaModel.
 */
package com.garvefen.home.data.model;

import com.garvefen.home.data.service.MediaService;

import javax.inject.Provider;

public final class MediaModel_Factory implements Provider<MediaModel> {
  private final Provider<MediaService> mediaServiceProvider;

  public MediaModel_Factory(Provider<MediaService> mediaServiceProvider) {
    this.mediaServiceProvider = mediaServiceProvider;
  }

  @Override
  public MediaModel get() {
    return newInstance(mediaServiceProvider.get());
  }

  /**
   * create and newInstance are static routes to the same objects: one wraps a provider in a
   * factory, the other builds a model from a service already in hand.
   */
  public static MediaModel_Factory create(Provider<MediaService> mediaServiceProvider) {
    return new MediaModel_Factory(mediaServiceProvider);
  }

  public static MediaModel newInstance(MediaService mediaService) {
    return new MediaModel(mediaService);
  }
}
