/*
 * Single-method injector contract that supplies a RankRecordFragment with its dependencies.
 */
package com.garvefen.community.ui.club;

public interface RankRecordFragment_GeneratedInjector {
  void injectRankRecordFragment(RankRecordFragment rankRecordFragment);
}
