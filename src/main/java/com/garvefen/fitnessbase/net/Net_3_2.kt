/*
 * Declares a memberless annotation kept at run time for reflection.
 */
package com.garvefen.fitnessbase.net

@Retention(AnnotationRetention.RUNTIME)
annotation class Net_3_2
