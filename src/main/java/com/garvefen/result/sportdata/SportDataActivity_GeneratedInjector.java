/*
 * One-method interface through which a component injects a given SportDataActivity.
 */
package com.garvefen.result.sportdata;

public interface SportDataActivity_GeneratedInjector {
  void injectSportDataActivity(SportDataActivity sportDataActivity);
}
