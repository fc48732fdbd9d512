/*
 * Declares the single method through which a component injects dependencies into a
 * ManagementActivity.
 */
package com.garvefen.devicemanager.ui.main.management;

public interface ManagementActivity_GeneratedInjector {
  void injectManagementActivity(ManagementActivity managementActivity);
}
