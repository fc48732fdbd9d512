/*
 * Single-method injector contract that supplies a ClubListFragment with its dependencies.
 */
package com.garvefen.community.ui.club;

public interface ClubListFragment_GeneratedInjector {
  void injectClubListFragment(ClubListFragment clubListFragment);
}
