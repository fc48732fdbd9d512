package com.garvefen.home.data.model;

import com.garvefen.home.data.service.MediaService;

import jc.a_2;

/**
 * Provider of MediaModel. Each get() call builds a new instance around whatever the service
 * provider returns at that moment.
 */
public final class MediaModel_Factory implements a_2<MediaModel> {
  private final a_2<MediaService> mediaServiceProvider;

  public MediaModel_Factory(a_2<MediaService> mediaServiceProvider) {
    this.mediaServiceProvider = mediaServiceProvider;
  }

  @Override
  public MediaModel get() {
    return newInstance(mediaServiceProvider.get());
  }

  public static MediaModel_Factory create(a_2<MediaService> mediaServiceProvider) {
    return new MediaModel_Factory(mediaServiceProvider);
  }

  public static MediaModel newInstance(MediaService mediaService) {
    return new MediaModel(mediaService);
  }
}
