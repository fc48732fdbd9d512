/*
 * Single-method injector contract that supplies a ClubFragment with its dependencies.
 */
package com.garvefen.community.ui.club;

public interface ClubFragment_GeneratedInjector {
  void injectClubFragment(ClubFragment clubFragment);
}
