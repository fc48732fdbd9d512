/*
 * Holds the single integer max_day, which MineMessageBean carries in its days field.
 */
package com.garvefen.fitnessbase.data.service

data class Days(
    val max_day: Int
)
