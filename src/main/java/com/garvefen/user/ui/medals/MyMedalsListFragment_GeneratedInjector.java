/*
 * Declares the call that injects dependencies into a MyMedalsListFragment.
 */
package com.garvefen.user.ui.medals;

public interface MyMedalsListFragment_GeneratedInjector {
  void injectMyMedalsListFragment(MyMedalsListFragment myMedalsListFragment);
}
