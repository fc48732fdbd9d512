/*
 * Single-method injector contract that supplies a ReleaseChallengeFragment with its dependencies.
 */
package com.garvefen.community.ui.club;

public interface ReleaseChallengeFragment_GeneratedInjector {
  void injectReleaseChallengeFragment(ReleaseChallengeFragment releaseChallengeFragment);
}
