/*
 * Single-method injector contract that supplies a MineClubFragment with its dependencies.
 */
package com.garvefen.community.ui.club;

public interface MineClubFragment_GeneratedInjector {
  void injectMineClubFragment(MineClubFragment mineClubFragment);
}
