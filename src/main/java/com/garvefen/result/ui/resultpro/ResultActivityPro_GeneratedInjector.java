/*
 * Entry point that the activity component implements; Hilt_ResultActivityPro.inject casts its
 * component to this type to inject a ResultActivityPro.
 */
package com.garvefen.result.ui.resultpro;

public interface ResultActivityPro_GeneratedInjector {
    void injectResultActivityPro(ResultActivityPro resultActivityPro);
}
