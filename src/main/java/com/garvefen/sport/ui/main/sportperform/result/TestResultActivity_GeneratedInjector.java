/*
 * Lets the activity component inject fields into a TestResultActivity.
 */
package com.garvefen.sport.ui.main.sportperform.result;

public interface TestResultActivity_GeneratedInjector {
  void injectTestResultActivity(TestResultActivity testResultActivity);
}
