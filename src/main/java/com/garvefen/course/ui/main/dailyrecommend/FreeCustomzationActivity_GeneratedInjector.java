/*
 * Declares the single method through which a FreeCustomzationActivity has its fields filled.
 */
package com.garvefen.course.ui.main.dailyrecommend;

public interface FreeCustomzationActivity_GeneratedInjector {
  void injectFreeCustomzationActivity(FreeCustomzationActivity freeCustomzationActivity);
}
