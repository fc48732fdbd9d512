package com.garvefen.mobirowinglite.data

/**
 * One reading of the machine as the sport state machine keeps it: the stroke analysis' values
 * (BluetoothLeService) and the running totals; every value is 0 until a reading gives it.
 */
data class Instant(
    val state: Double = 0.0,
    val speed: Double = 0.0,
    val spm: Double = 0.0,
    val caloriePerSecond: Double = 0.0,
    val graphValue: Double = 0.0,
    val backTime: Double = 0.0,
    val pullTime: Double = 0.0,
    val power: Double = 0.0,
    val strokeEnergy: Double = 0.0,
    val strokeDistance: Double = 0.0,
    val pullLength: Double = 0.0,
    val maxF: Double = 0.0,
    val avgF: Double = 0.0,
    val rpm: Double = 0.0,
    val inclineResistance: Double = 0.0,
    val paceSecond: Double = 0.0,
    val paceSpeed: Double = 0.0,
    val distance: Double = 0.0,
    val totalCalorie: Double = 0.0,
    val lastStroke: Double = 0.0,
    val workTime: Double = 0.0
)
