/*
 * Interface whose one method injects the dependencies of a HeartRateDataFragment.
 */
package com.garvefen.course.ui.main.livevideo;

public interface HeartRateDataFragment_GeneratedInjector {
  void injectHeartRateDataFragment(HeartRateDataFragment heartRateDataFragment);
}
