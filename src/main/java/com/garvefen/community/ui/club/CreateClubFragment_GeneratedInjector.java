/*
 * Single-method injector contract that supplies a CreateClubFragment with its dependencies.
 */
package com.garvefen.community.ui.club;

public interface CreateClubFragment_GeneratedInjector {
  void injectCreateClubFragment(CreateClubFragment createClubFragment);
}
