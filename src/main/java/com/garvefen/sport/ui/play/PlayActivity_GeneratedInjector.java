/*
 * The activity component implements this to fill PlayActivity's injected members.
 */
package com.garvefen.sport.ui.play;

public interface PlayActivity_GeneratedInjector {
  void injectPlayActivity(PlayActivity playActivity);
}
