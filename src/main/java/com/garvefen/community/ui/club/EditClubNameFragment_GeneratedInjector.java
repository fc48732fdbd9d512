/*
 * Single-method injector contract that supplies an EditClubNameFragment with its dependencies.
 */
package com.garvefen.community.ui.club;

public interface EditClubNameFragment_GeneratedInjector {
  void injectEditClubNameFragment(EditClubNameFragment editClubNameFragment);
}
