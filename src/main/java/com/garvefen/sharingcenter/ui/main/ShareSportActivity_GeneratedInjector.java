/*
 * Contract that Hilt_ShareSportActivity casts its component to in order to inject.
 */
package com.garvefen.sharingcenter.ui.main;

public interface ShareSportActivity_GeneratedInjector {
  void injectShareSportActivity(ShareSportActivity shareSportActivity);
}
