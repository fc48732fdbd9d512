/*
 * Single-method injector contract that supplies an AllChallengeFragment with its dependencies.
 */
package com.garvefen.community.ui.club;

public interface AllChallengeFragment_GeneratedInjector {
  void injectAllChallengeFragment(AllChallengeFragment allChallengeFragment);
}
