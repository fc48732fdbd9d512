/*
 * Single-method injector contract that supplies a MemberListFragment with its dependencies.
 */
package com.garvefen.community.ui.club;

public interface MemberListFragment_GeneratedInjector {
  void injectMemberListFragment(MemberListFragment memberListFragment);
}
