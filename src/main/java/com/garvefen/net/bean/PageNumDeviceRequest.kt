/*
 * Paged request body that adds a device type to the page number and item count.
 */
package com.garvefen.net.bean

class PageNumDeviceRequest(
    val device_type: Int,
    val page: Int,
    val num: Int
)
