/*
 * Single-method injector contract that supplies a ChallengeDetailFragment with its dependencies.
 */
package com.garvefen.community.ui.club;

public interface ChallengeDetailFragment_GeneratedInjector {
  void injectChallengeDetailFragment(ChallengeDetailFragment challengeDetailFragment);
}
