package com.garvefen.fitnessbase

/**
 * This top-level var is one shared value per process, starting at 0.
 */
var sBluetoothNumber = 0
