/*
 * Single-method injector contract that supplies a ClubSearchFragment with its dependencies.
 */
package com.garvefen.community.ui.club;

public interface ClubSearchFragment_GeneratedInjector {
  void injectClubSearchFragment(ClubSearchFragment clubSearchFragment);
}
