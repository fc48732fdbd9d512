/*
 * Carries from and to ids as strings, without extending Request.
 */
package com.garvefen.course.data.request

class UnConcernRequest(
    val from_id: String,
    val to_id: String
)
