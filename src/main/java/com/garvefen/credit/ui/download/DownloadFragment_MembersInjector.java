/*
 * Fills DownloadFragment's downloadAdapter field. injectMembers takes one adapter from the stored
 * provider and assigns it through the static injectDownloadAdapter helper, which callers can also
 * use directly.
 */
package com.garvefen.credit.ui.download;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadFragment_MembersInjector implements MembersInjector<DownloadFragment> {
  private final Provider<DownloadAdapter> downloadAdapterProvider;

  public DownloadFragment_MembersInjector(Provider<DownloadAdapter> downloadAdapterProvider) {
    this.downloadAdapterProvider = downloadAdapterProvider;
  }

  public static MembersInjector<DownloadFragment> create(
      Provider<DownloadAdapter> downloadAdapterProvider) {
    return new DownloadFragment_MembersInjector(downloadAdapterProvider);
  }

  @Override
  public void injectMembers(DownloadFragment instance) {
    // Calls get() on every injection, so whether fragments share an adapter depends entirely on
    // the provider passed to the constructor.
    injectDownloadAdapter(instance, downloadAdapterProvider.get());
  }

  public static void injectDownloadAdapter(DownloadFragment instance,
      DownloadAdapter downloadAdapter) {
    // Plain field write, so downloadAdapter in DownloadFragment must stay visible to this package
    // and must not be private.
    instance.downloadAdapter = downloadAdapter;
  }
}
