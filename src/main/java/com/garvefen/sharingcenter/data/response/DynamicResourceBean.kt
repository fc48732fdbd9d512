/*
 * Parcelable description of one media resource: remote and local URLs, type, size, name,
 * extension, token, key and an upload flag. Every field is mutable and has a default, so an empty
 * instance can be filled in step by step.
 */
package com.garvefen.sharingcenter.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DynamicResourceBean(
    var thumbnail_url: String = "",
    var resource_url: String = "",
    var local_url: String = "",
    var resource_type: Int = 0,
    var width: Int = 0,
    var height: Int = 0,
    var name: String? = null,
    var ext: String? = null,
    var token: String = "",
    var key: String = "",
    var upFileStatus: Boolean = false
) : Parcelable {

    /**
     * A plain class gets no generated toString, so this one lists all eleven fields by name.
     */
    override fun toString(): String {
        return "DynamicResourceBean(thumbnail_url='$thumbnail_url', resource_url='$resource_url', local_url='$local_url', resource_type=$resource_type, width=$width, height=$height, name=$name, ext=$ext, token='$token', key='$key', upFileStatus=$upFileStatus)"
    }
}
