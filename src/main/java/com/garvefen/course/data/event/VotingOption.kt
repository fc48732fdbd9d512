/*
 * Four voting choices; ordinals run from 0 for A to 3 for D.
 */
package com.garvefen.course.data.event

enum class VotingOption {
   A,B,C,D
}
