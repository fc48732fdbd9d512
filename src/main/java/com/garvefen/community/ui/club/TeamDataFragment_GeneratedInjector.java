/*
 * Single-method injector contract that supplies a TeamDataFragment with its dependencies.
 */
package com.garvefen.community.ui.club;

public interface TeamDataFragment_GeneratedInjector {
  void injectTeamDataFragment(TeamDataFragment teamDataFragment);
}
