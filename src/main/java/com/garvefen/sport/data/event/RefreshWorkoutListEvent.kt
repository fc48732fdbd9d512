/*
 * Marker with no fields; it is not a data class, so equality is by identity.
 */
package com.garvefen.sport.data.event

class RefreshWorkoutListEvent
