/*
 * Event carrying one selected VotingOption; equality compares only that option.
 */
package com.garvefen.course.data.event

data class VotingOptionsEvent(val option: VotingOption)
