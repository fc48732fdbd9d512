/*
 * Declares the one method through which a Hilt component injects a WeightRecordActivity.
 */
package com.garvefen.course.ui.main.weight;

public interface WeightRecordActivity_GeneratedInjector {
  void injectWeightRecordActivity(WeightRecordActivity weightRecordActivity);
}
