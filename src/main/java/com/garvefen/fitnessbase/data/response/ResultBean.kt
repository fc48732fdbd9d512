/*
 * Carries a single mutable result string from a server reply.
 */
package com.garvefen.fitnessbase.data.response

data class ResultBean(
    var result: String
)
