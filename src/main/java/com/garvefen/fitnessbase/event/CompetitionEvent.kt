/*
 * Immutable data event that carries a group id and two integer type codes.
 */
package com.garvefen.fitnessbase.event

data class CompetitionEvent(
    val groupId: String,
    val competition_type: Int,
    val deviceType: Int
)
