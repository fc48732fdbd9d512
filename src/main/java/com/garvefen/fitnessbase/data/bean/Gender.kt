/*
 * Maps each gender to the display text held in value.
 */
package com.garvefen.fitnessbase.data.bean

enum class Gender(val value: String) {
    MALE("男"),
    FEMALE("女")
}
