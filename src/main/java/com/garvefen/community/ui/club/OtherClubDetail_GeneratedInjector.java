/*
 * Single-method injector contract that supplies an OtherClubDetail with its dependencies.
 */
package com.garvefen.community.ui.club;

public interface OtherClubDetail_GeneratedInjector {
  void injectOtherClubDetail(OtherClubDetail otherClubDetail);
}
