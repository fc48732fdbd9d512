/*
 * Sets the musicAdapter field of an existing MusicUI. injectMembers resolves the provider once per
 * call and writes the result through injectMusicAdapter, which MusicUI_Factory also calls right
 * after construction.
 */
package com.garvefen.mobirowinglite.ui.music;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MusicUI_MembersInjector implements MembersInjector<MusicUI> {
  private final Provider<MusicAdapter> musicAdapterProvider;

  public MusicUI_MembersInjector(Provider<MusicAdapter> musicAdapterProvider) {
    this.musicAdapterProvider = musicAdapterProvider;
  }

  public static MembersInjector<MusicUI> create(Provider<MusicAdapter> musicAdapterProvider) {
    return new MusicUI_MembersInjector(musicAdapterProvider);
  }

  @Override
  public void injectMembers(MusicUI instance) {
    injectMusicAdapter(instance, musicAdapterProvider.get());
  }

  public static void injectMusicAdapter(MusicUI instance, MusicAdapter musicAdapter) {
    // Overwrites any adapter already set, so calling injectMembers twice replaces the first
    // adapter.
    instance.musicAdapter = musicAdapter;
  }
}
