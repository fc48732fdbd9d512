/*
 * Supplies MusicAdapter objects through a no-argument constructor. Because the factory keeps no
 * state, create always returns the one shared INSTANCE, while get builds a new adapter per call.
 */
package com.garvefen.mobirowinglite.ui.music;

import dagger.internal.Factory;

public final class MusicAdapter_Factory implements Factory<MusicAdapter> {
  private static final MusicAdapter_Factory INSTANCE = new MusicAdapter_Factory();

  @Override
  public MusicAdapter get() {
    return provideInstance();
  }

  public static MusicAdapter provideInstance() {
    return new MusicAdapter();
  }

  public static MusicAdapter_Factory create() {
    return INSTANCE;
  }

  /** Proxies {@link MusicAdapter#MusicAdapter()}. */
  public static MusicAdapter newMusicAdapter() {
    return new MusicAdapter();
  }
}
