/*
 * Wraps a single VotingOption in an immutable value with data-class equality and copy.
 */
package com.garvefen.mobi.device.event

data class VotingOptionsEvent(
    val option: VotingOption
)
