/*
 * Single injection method that Hilt_DeepLinkActivity calls on its generated component.
 */
package com.garvefen.fitnessbase.ui;

public interface DeepLinkActivity_GeneratedInjector {
  void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);
}
