/*
 * Declares the method a Dagger component implements to inject PlayVideoOfflineActivity.
 */
package com.garvefen.sport.ui.main.videoplay;

public interface PlayVideoOfflineActivity_GeneratedInjector {
  void injectPlayVideoOfflineActivity(PlayVideoOfflineActivity playVideoOfflineActivity);
}
