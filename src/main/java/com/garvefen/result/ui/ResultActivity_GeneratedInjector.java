/*
 * Entry point that the activity component implements; Hilt_ResultActivity.inject casts its
 * component to this type to inject a ResultActivity.
 */
package com.garvefen.result.ui;

public interface ResultActivity_GeneratedInjector {
    void injectResultActivity(ResultActivity resultActivity);
}
