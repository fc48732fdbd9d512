/*
 * Single-method injector contract that supplies an EditClubNoticeFragment with its dependencies.
 */
package com.garvefen.community.ui.club;

public interface EditClubNoticeFragment_GeneratedInjector {
  void injectEditClubNoticeFragment(EditClubNoticeFragment editClubNoticeFragment);
}
