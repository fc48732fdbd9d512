/*
 * Declares the single method through which ContestActivity receives its Dagger injections.
 */
package com.garvefen.sport.ui.main.contest;

public interface ContestActivity_GeneratedInjector {
  void injectContestActivity(ContestActivity contestActivity);
}
