/*
 * Declares an empty class with no fields or methods.
 */
package com.garvefen.mobirowinglite.bean;

public class WeekPlan {
}
