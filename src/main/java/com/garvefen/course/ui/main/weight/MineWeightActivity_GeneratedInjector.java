/*
 * Declares the one method through which a Hilt component injects a MineWeightActivity.
 */
package com.garvefen.course.ui.main.weight;

public interface MineWeightActivity_GeneratedInjector {
  void injectMineWeightActivity(MineWeightActivity mineWeightActivity);
}
