/*
 * Empty public class with no fields or methods of its own.
 */
package com.garvefen.fitnessbase.net;

public class EnvironmentConfig {
}
