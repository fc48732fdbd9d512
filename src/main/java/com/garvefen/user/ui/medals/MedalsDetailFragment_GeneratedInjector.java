/*
 * Declares the call that injects dependencies into a MedalsDetailFragment.
 */
package com.garvefen.user.ui.medals;

public interface MedalsDetailFragment_GeneratedInjector {
  void injectMedalsDetailFragment(MedalsDetailFragment medalsDetailFragment);
}
