/*
 * Typed profile entry with optional image string, image resource id and value.
 */
package com.garvefen.user.data.response

data class ProfileBean(
    val profileType: ProfileType,
    var imgSrc: String? = null,
    var imgRes: Int? = null,
    var value: String? = null
)
