/*
 * Injector contract that supplies a CompleteChallengePeopleFragment with its dependencies.
 */
package com.garvefen.community.ui.club;

public interface CompleteChallengePeopleFragment_GeneratedInjector {
  void injectCompleteChallengePeopleFragment(CompleteChallengePeopleFragment completeChallengePeopleFragment);
}
