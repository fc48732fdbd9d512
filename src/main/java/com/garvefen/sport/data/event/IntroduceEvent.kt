/*
 * Carries a single integer type code and nothing else.
 */
package com.garvefen.sport.data.event

data class IntroduceEvent(
    val type: Int
)
