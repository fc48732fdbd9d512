/*
 * Single-method injector contract that supplies a NoClubFragment with its dependencies.
 */
package com.garvefen.community.ui.club;

public interface NoClubFragment_GeneratedInjector {
  void injectNoClubFragment(NoClubFragment noClubFragment);
}
