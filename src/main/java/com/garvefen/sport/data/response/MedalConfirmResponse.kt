/*
 * Carries only a success flag from a medal confirmation reply.
 */
package com.garvefen.sport.data.response

class MedalConfirmResponse(
    val success: Boolean
)
