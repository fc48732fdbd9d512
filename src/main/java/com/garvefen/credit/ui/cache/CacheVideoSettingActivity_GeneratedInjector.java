/*
 * Hilt_CacheVideoSettingActivity.inject casts its activity component to this type to fill
 * CacheVideoSettingActivity's members.
 */
package com.garvefen.credit.ui.cache;

public interface CacheVideoSettingActivity_GeneratedInjector {
  void injectCacheVideoSettingActivity(CacheVideoSettingActivity cacheVideoSettingActivity);
}
