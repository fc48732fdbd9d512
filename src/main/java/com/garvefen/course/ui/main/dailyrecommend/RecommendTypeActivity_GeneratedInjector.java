/*
 * Declares the single method through which a RecommendTypeActivity has its fields filled.
 */
package com.garvefen.course.ui.main.dailyrecommend;

public interface RecommendTypeActivity_GeneratedInjector {
  void injectRecommendTypeActivity(RecommendTypeActivity recommendTypeActivity);
}
