/*
 * Wraps one rpm reading as a var, so it can be reassigned.
 */
package com.garvefen.mobi.sportstatemachineInterface.event

data class GameRpmEvent (var rpm:Double)
