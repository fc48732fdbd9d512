/*
 * Hilt_DownloadFragment.inject casts its fragment component to this type to fill
 * DownloadFragment's members.
 */
package com.garvefen.credit.ui.download;

public interface DownloadFragment_GeneratedInjector {
  void injectDownloadFragment(DownloadFragment downloadFragment);
}
