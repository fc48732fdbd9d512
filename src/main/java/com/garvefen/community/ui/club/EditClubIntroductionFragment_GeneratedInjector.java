/*
 * Injector contract that supplies an EditClubIntroductionFragment with its dependencies.
 */
package com.garvefen.community.ui.club;

public interface EditClubIntroductionFragment_GeneratedInjector {
  void injectEditClubIntroductionFragment(EditClubIntroductionFragment editClubIntroductionFragment);
}
