/*
 * Contract a Dagger component implements to inject dependencies into a MyCollectionActivity.
 */
package com.garvefen.user.ui.collection;

public interface MyCollectionActivity_GeneratedInjector {
  void injectMyCollectionActivity(MyCollectionActivity myCollectionActivity);
}
