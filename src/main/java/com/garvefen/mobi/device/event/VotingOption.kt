/*
 * Holds the four answer choices of a vote, A to D.
 */
package com.garvefen.mobi.device.event

/**
 * 投票选项
 */
enum class VotingOption {
    A, B, C, D
}
