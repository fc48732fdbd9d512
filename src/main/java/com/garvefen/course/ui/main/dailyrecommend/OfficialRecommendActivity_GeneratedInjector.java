/*
 * Declares the single method through which an OfficialRecommendActivity has its fields filled.
 */
package com.garvefen.course.ui.main.dailyrecommend;

public interface OfficialRecommendActivity_GeneratedInjector {
  void injectOfficialRecommendActivity(OfficialRecommendActivity officialRecommendActivity);
}
