/*
 * Serializable link entry whose fields default to empty strings, except subtitle, which defaults
 * to null.
 */
package com.garvefen.sharingcenter.data.response

import java.io.Serializable

class DynamicLinkBean(
    var image_url: String = "",
    var title: String = "",
    var subtitle: String? = null,
    var router: String = ""
) : Serializable
