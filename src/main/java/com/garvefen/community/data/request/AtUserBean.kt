/*
 * Serializable data class that carries an id and a name with location and length integers.
 */
package com.garvefen.community.data.request

import java.io.Serializable

data class AtUserBean(
    var id: Int,
    var name: String,
    var location: Int,
    var length: Int
):Serializable
