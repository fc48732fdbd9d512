/*
 * Declares an empty final class with no fields or methods.
 */
package com.garvefen.fitnessbase.utils;

public final class SpareUtils {
}
