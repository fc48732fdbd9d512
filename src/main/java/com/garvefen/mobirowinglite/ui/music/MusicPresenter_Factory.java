/*
 * Builds MusicPresenter objects. get and provideInstance resolve the BikeService provider and pass
 * the result to the constructor, while newMusicPresenter takes a service directly. The provider
 * stays unresolved until get runs.
 */
package com.garvefen.mobirowinglite.ui.music;

import com.garvefen.mobirowinglite.data.service.BikeService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicPresenter_Factory implements Factory<MusicPresenter> {
  private final Provider<BikeService> bikeServiceProvider;

  public MusicPresenter_Factory(Provider<BikeService> bikeServiceProvider) {
    this.bikeServiceProvider = bikeServiceProvider;
  }

  @Override
  public MusicPresenter get() {
    return provideInstance(bikeServiceProvider);
  }

  public static MusicPresenter provideInstance(Provider<BikeService> bikeServiceProvider) {
    // The provider is resolved afresh on each call, so two presenters get the same BikeService
    // only if that binding returns one shared object.
    return new MusicPresenter(bikeServiceProvider.get());
  }

  public static MusicPresenter_Factory create(Provider<BikeService> bikeServiceProvider) {
    return new MusicPresenter_Factory(bikeServiceProvider);
  }

  /** Proxies {@link MusicPresenter#MusicPresenter(BikeService)}. */
  public static MusicPresenter newMusicPresenter(BikeService bikeService) {
    return new MusicPresenter(bikeService);
  }
}
