/*
 * Interface whose one method injects the dependencies of a RowingLiveVideoActivity.
 */
package com.garvefen.course.ui.main.livevideo;

public interface RowingLiveVideoActivity_GeneratedInjector {
  void injectRowingLiveVideoActivity(RowingLiveVideoActivity rowingLiveVideoActivity);
}
