/*
 * Makes MusicUI objects in two steps: the no-argument constructor runs, then the adapter field is
 * filled through MusicUI_MembersInjector, because MusicUI takes its adapter by field rather than
 * by constructor.
 */
package com.garvefen.mobirowinglite.ui.music;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MusicUI_Factory implements Factory<MusicUI> {
  private final Provider<MusicAdapter> musicAdapterProvider;

  public MusicUI_Factory(Provider<MusicAdapter> musicAdapterProvider) {
    this.musicAdapterProvider = musicAdapterProvider;
  }

  @Override
  public MusicUI get() {
    return provideInstance(musicAdapterProvider);
  }

  public static MusicUI provideInstance(Provider<MusicAdapter> musicAdapterProvider) {
    MusicUI instance = new MusicUI();
    MusicUI_MembersInjector.injectMusicAdapter(instance, musicAdapterProvider.get());
    return instance;
  }

  public static MusicUI_Factory create(Provider<MusicAdapter> musicAdapterProvider) {
    return new MusicUI_Factory(musicAdapterProvider);
  }

  /** Proxies {@link MusicUI#MusicUI()}. */
  public static MusicUI newMusicUI() {
    // This path skips the field write, so the returned MusicUI has no adapter set unless a caller
    // injects one.
    return new MusicUI();
  }
}
