/*
 * Injection entry point that fills a ShadowPlayerFragment's dependencies from its component.
 */
package com.garvefen.sport.ui.main.competition.room;

public interface ShadowPlayerFragment_GeneratedInjector {
  void injectShadowPlayerFragment(ShadowPlayerFragment arg0);
}
