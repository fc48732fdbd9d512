/*
 * Declares the one method through which a Hilt component injects a LeLinkSearchActivity.
 */
package com.garvefen.course.ui.main.search;

public interface LeLinkSearchActivity_GeneratedInjector {
  void injectLeLinkSearchActivity(LeLinkSearchActivity leLinkSearchActivity);
}
